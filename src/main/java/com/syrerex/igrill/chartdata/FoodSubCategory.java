/*
 * Immutable subcategory value of an id, a name, a parent FoodCategory2 and an optional slug,
 * implementing the getters of FoodSubCategory2. The constructor rejects a null id, name or parent,
 * so only the slug needs null handling. equals accepts any FoodSubCategory2 and compares by getter
 * values, and hashCode mixes the same fields in the same order.
 */
package com.syrerex.igrill.chartdata;

abstract class FoodSubCategory extends FoodSubCategory2 {
    private final String id;
    private final String name;
    private final FoodCategory2 foodType;
    private final String slug;

    FoodSubCategory(String id, String name, FoodCategory2 foodType, String slug) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (foodType == null) {
            throw new NullPointerException("Null foodType");
        }
        this.foodType = foodType;
        this.slug = slug;
    }

    @Override
    public FoodCategory2 getCategory() {
        return foodType;
    }

    @Override
    public String getSubCategoryId() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getDescription() {
        return slug;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FoodSubCategory2) {
            FoodSubCategory2 that = (FoodSubCategory2) o;
            return this.id.equals(that.getSubCategoryId())
                    && this.name.equals(that.getTitle())
                    && this.foodType.equals(that.getCategory())
                    && ((this.slug == null) ? (that.getDescription() == null) : this.slug.equals(that.getDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        // The parent category's hash is included here, consistent with equals comparing the
        // parent.
        h ^= this.foodType.hashCode();
        h *= 1000003;
        h ^= (this.slug == null) ? 0 : this.slug.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FoodSubCategory{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "foodType=" + foodType + ", "
                + "slug=" + slug
                + "}";
    }
}
