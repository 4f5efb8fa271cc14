/*
 * Immutable value for one probe's guide settings: index, name, doneness info, food category and
 * subcategory, low, target and high temperatures, and an enabled flag. All fields are final and
 * set once in the constructor, which rejects null references. equals compares field by field
 * against any ProbeConfiguration through its getters, and hashCode folds the same fields in the
 * same order, so equal guides hash alike.
 */
package com.syrerex.igrill.chartdata;

final class GrillGuide extends ProbeConfiguration {
    private final int probeIndex;
    private final String name;
    private final FoodCategoryInfo doneness;
    private final FoodSubCategory2 foodSubCategory;
    private final FoodCategory2 foodCategory;
    private final TemperatureValue2 lowTemperature;
    private final TemperatureValue2 targetTemperature;
    private final TemperatureValue2 highTemperature;
    private final boolean enabled;

    GrillGuide(int probeIndex, String name, FoodCategoryInfo doneness, FoodSubCategory2 foodSubCategory, FoodCategory2 foodCategory, TemperatureValue2 lowTemperature, TemperatureValue2 targetTemperature, TemperatureValue2 highTemperature, boolean enabled) {
        this.probeIndex = probeIndex;
        // References are checked in parameter order, and each is assigned only after it passes, so
        // the first null argument decides which NullPointerException is thrown. probeIndex and
        // enabled are primitives and skip the check.
        if (name == null) {
            throw new NullPointerException("Null name");
        } else {
            this.name = name;
            if (doneness == null) {
                throw new NullPointerException("Null doness");
            } else {
                this.doneness = doneness;
                if (foodSubCategory == null) {
                    throw new NullPointerException("Null foodSubCategory");
                } else {
                    this.foodSubCategory = foodSubCategory;
                    if (foodCategory == null) {
                        throw new NullPointerException("Null foodCategory");
                    } else {
                        this.foodCategory = foodCategory;
                        if (lowTemperature == null) {
                            throw new NullPointerException("Null lowTemperature");
                        } else {
                            this.lowTemperature = lowTemperature;
                            if (targetTemperature == null) {
                                throw new NullPointerException("Null goalTemperature");
                            } else {
                                this.targetTemperature = targetTemperature;
                                if (highTemperature == null) {
                                    throw new NullPointerException("Null highTemperature");
                                } else {
                                    this.highTemperature = highTemperature;
                                    this.enabled = enabled;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public FoodCategoryInfo getDoneness() {
        return this.doneness;
    }

    public FoodCategory2 getFoodCategory() {
        return this.foodCategory;
    }

    public FoodSubCategory2 getFoodSubCategory() {
        return this.foodSubCategory;
    }

    public TemperatureValue2 getLowTemperature() {
        return this.lowTemperature;
    }

    public TemperatureValue2 getHighTemperature() {
        return this.highTemperature;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ProbeConfiguration)) {
            return false;
        } else {
            // Comparison goes through the other object's getters, so a different
            // ProbeConfiguration subclass holding the same values also counts as equal to this
            // guide.
            ProbeConfiguration guide = (ProbeConfiguration) obj;
            // Any mismatching field short-circuits to false. Only when every field matches does
            // the expression fall through to result, which is always true here.
            return this.probeIndex != guide.getProbeIndex() || !this.name.equals(guide.getName()) || !this.doneness.equals(guide.getDoneness()) || !this.foodSubCategory.equals(guide.getFoodSubCategory()) || !this.foodCategory.equals(guide.getFoodCategory()) || !this.lowTemperature.equals(guide.getLowTemperature()) || !this.targetTemperature.equals(guide.getTargetTemperature()) || !this.highTemperature.equals(guide.getHighTemperature()) || this.enabled != guide.isEnabled() ? false : result;
        }
    }

    public int getProbeIndex() {
        return this.probeIndex;
    }

    public TemperatureValue2 getTargetTemperature() {
        return this.targetTemperature;
    }

    public String getName() {
        return this.name;
    }

    public int hashCode() {
        // Starts from probeIndex XOR 1000003, so index 0 seeds 1000003. For each later field it
        // multiplies by 1000003 and XORs in that field's hash, in the same order equals compares
        // them. enabled adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        return ((((((((this.probeIndex ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.doneness.hashCode()) * 1000003 ^ this.foodSubCategory.hashCode()) * 1000003 ^ this.foodCategory.hashCode()) * 1000003 ^ this.lowTemperature.hashCode()) * 1000003 ^ this.targetTemperature.hashCode()) * 1000003 ^ this.highTemperature.hashCode()) * 1000003 ^ (this.enabled ? 1231 : 1237);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String toString() {
        // Labels differ from the field names: probeIndex prints as id, targetTemperature as
        // goalTemperature and enabled as usda.
        return "GrillGuide{id=" + this.probeIndex + ", name=" + this.name + ", doness=" + this.doneness + ", foodSubCategory=" + this.foodSubCategory + ", foodCategory=" + this.foodCategory + ", lowTemperature=" + this.lowTemperature + ", goalTemperature=" + this.targetTemperature + ", highTemperature=" + this.highTemperature + ", usda=" + this.enabled + "}";
    }
}
