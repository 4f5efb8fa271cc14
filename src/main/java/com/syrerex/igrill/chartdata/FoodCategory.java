/*
 * Immutable food category value of a name, a category id, an image resource id and an optional
 * slug, implementing FoodCategory2. The constructor rejects a null name or category id, while the
 * slug may be null. equals accepts any FoodCategory2 and compares through its getters, and
 * hashCode mixes the same four fields in the same order.
 */
package com.syrerex.igrill.chartdata;

abstract class FoodCategory extends FoodCategory2 {

    private final String name;
    private final String categoryId;
    private final int imageResId;
    private final String slug;

    FoodCategory(String name, String categoryId, int imageResId, String slug) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (categoryId == null) {
            throw new NullPointerException("Null categoryId");
        }
        this.categoryId = categoryId;
        // The image resource id is stored as given, with no check on its value.
        this.imageResId = imageResId;
        this.slug = slug;
    }

    /**
     * The name field is exposed as the title. equals and hashCode use
     * the same mapping, so they stay consistent with the getters.
     */
    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public int getImageResId() {
        return imageResId;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getDescription() {
        // getDescription returns the slug field, which may be null.
        return slug;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FoodCategory2) {
            FoodCategory2 that = (FoodCategory2) o;
            return this.name.equals(that.getTitle())
                    && this.categoryId.equals(that.getCategoryId())
                    && this.imageResId == that.getImageResId()
                    && ((this.slug == null) ? (that.getDescription() == null) : this.slug.equals(that.getDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.categoryId.hashCode();
        h *= 1000003;
        // The int image id is XORed in directly, after the running hash is multiplied by 1000003.
        h ^= this.imageResId;
        h *= 1000003;
        h ^= (this.slug == null) ? 0 : this.slug.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FoodCategory{"
                + "name=" + name + ", "
                + "categoryId=" + categoryId + ", "
                + "imageResId=" + imageResId + ", "
                + "slug=" + slug
                + "}";
    }
}
