/*
 * create checks that a selection is filled from the top down before building a
 * ParcelableGuideGroup: a subcategory needs a category and a doneness needs a subcategory, and
 * otherwise it throws IllegalStateException.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class FoodSelection implements Parcelable {
  public static FoodSelection create(FoodCategory2 foodCategory, FoodSubCategory2 foodSubCategory, FoodCategoryInfo doneness) {

      if (foodSubCategory != null && foodCategory == null) {
          throw new IllegalStateException("FoodCategory cant be null");
      }

      // A doneness given with a category but no subcategory also fails here.
      if (doneness != null && foodSubCategory == null) {
          throw new IllegalStateException("FoodCategory or FoodSubCategory cant be null");
      }

    return new ParcelableGuideGroup(foodCategory, foodSubCategory, doneness);
  }

  public abstract FoodCategory2 getFoodCategory();

  public abstract FoodSubCategory2 getFoodSubCategory();

  public abstract FoodCategoryInfo getDoneness();

}
