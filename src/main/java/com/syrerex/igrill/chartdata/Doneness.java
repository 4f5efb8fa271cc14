/*
 * Immutable value of a probe placement id, a name and a doneness level key, implementing the
 * getters of FoodCategoryInfo. The name and key must be non-null, while the placement id may be
 * null. equals accepts any FoodCategoryInfo and compares by getter values, and hashCode is built
 * from the same three fields.
 */
package com.syrerex.igrill.chartdata;

abstract class Doneness extends FoodCategoryInfo {
    private final String probePlacementId;
    private final String name;
    private final String donenessLevelKey;

    Doneness(String probePlacementId, String name, String donenessLevelKey) {
        // No null check here: the placement id is optional, unlike the name and key below.
        this.probePlacementId = probePlacementId;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (donenessLevelKey == null) {
            throw new NullPointerException("Null donenessLevelKey");
        }
        this.donenessLevelKey = donenessLevelKey;
    }

    /**
     * The key is exposed as getId and the placement id as getProbePlacementId. equals reads them back
     * through those same getters.
     */
    @Override
    public String getId() {
        return donenessLevelKey;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getProbePlacementId() {
        return probePlacementId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FoodCategoryInfo) {
            FoodCategoryInfo that = (FoodCategoryInfo) o;
            // A null placement id matches only a null one, mirroring the 0 that a null id
            // contributes to the hash.
            return ((this.probePlacementId == null) ? (that.getProbePlacementId() == null) : this.probePlacementId.equals(that.getProbePlacementId()))
                    && (this.name.equals(that.getName()))
                    && (this.donenessLevelKey.equals(that.getId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.probePlacementId == null) ? 0 : this.probePlacementId.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.donenessLevelKey.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // toString labels the fields by their stored names, so the key appears as donenessLevelKey
        // even though getId returns it.
        return "Doneness{"
                + "probePlacementId=" + probePlacementId + ", "
                + "name=" + name + ", "
                + "donenessLevelKey=" + donenessLevelKey
                + "}";
    }
}
