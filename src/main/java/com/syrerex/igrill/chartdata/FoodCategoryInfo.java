package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class FoodCategoryInfo implements Parcelable {
    public static FoodCategoryInfo create(String id, String recipeDetails, String name) {
        // Arguments reach ParcelableFoodCategoryInfo in the order id, recipeDetails, name.
        return new ParcelableFoodCategoryInfo(id, recipeDetails, name);
    }

    public abstract String getId();

    public abstract String getName();

    public abstract String getDescription();
}
