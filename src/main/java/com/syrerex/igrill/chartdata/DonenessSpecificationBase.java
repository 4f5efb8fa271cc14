/*
 * Immutable FoodSelection that holds a required food category, an optional subcategory and an
 * optional doneness; equals, hashCode and toString are all built from these three fields.
 */
package com.syrerex.igrill.chartdata;

abstract class DonenessSpecificationBase extends FoodSelection {

  private final FoodCategory2 foodCategory;
  private final FoodSubCategory2 foodSubCategory;
  private final FoodCategoryInfo doneness;

  DonenessSpecificationBase(
      FoodCategory2 foodCategory,
      FoodSubCategory2 foodSubCategory,
      FoodCategoryInfo doneness) {
    // Only the category is null-checked, so a null subcategory or doneness is accepted, and equals
    // counts two nulls as a match.
    if (foodCategory == null) {
      throw new NullPointerException("Null foodCategory");
    }
    this.foodCategory = foodCategory;
    this.foodSubCategory = foodSubCategory;
    this.doneness = doneness;
  }

  @Override
  public FoodCategoryInfo getDoneness() {
    return doneness;
  }

  @Override
  public FoodCategory2 getFoodCategory() {
    return foodCategory;
  }

  @Override
  public FoodSubCategory2 getFoodSubCategory() {
    return foodSubCategory;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FoodSelection is accepted and compared through its getters, so another implementation
    // with equal values is equal to this one.
    if (o instanceof FoodSelection) {
      FoodSelection that = (FoodSelection) o;
      return (this.foodCategory.equals(that.getFoodCategory()))
           && ((this.foodSubCategory == null) ? (that.getFoodSubCategory() == null) : this.foodSubCategory.equals(that.getFoodSubCategory()))
           && ((this.doneness == null) ? (that.getDoneness() == null) : this.doneness.equals(that.getDoneness()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, the hash is multiplied by 1000003 and the field's hash is XORed in,
    // with null giving 0; int overflow wraps, so with both optional fields null the result is
    // ((1*1000003 ^ categoryHash)*1000003)*1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.foodCategory.hashCode();
    h *= 1000003;
    h ^= (this.foodSubCategory == null) ? 0 : this.foodSubCategory.hashCode();
    h *= 1000003;
    h ^= (this.doneness == null) ? 0 : this.doneness.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The printed label is GrillDonenessSpecification, not this class's name.
    return "GrillDonenessSpecification{"
         + "foodCategory=" + foodCategory + ", "
         + "foodSubCategory=" + foodSubCategory + ", "
         + "doneness=" + doneness
        + "}";
  }
}
