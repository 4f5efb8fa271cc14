package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import timber.log.Timber;

public abstract class FoodSubCategory2 implements Parcelable {
    public static FoodSubCategory2 create(String id, String title, FoodCategory2 category, String slug) {
        // A missing slug is logged, not rejected; the log shows the title, and the object
        // is still built.
        if (slug == null) {
            Timber.e("create(): name %s", title);
        }
        return new ParcelableGuideStep(id, title, category, slug);
    }

    public abstract String getSubCategoryId();

    public abstract String getTitle();

    public abstract FoodCategory2 getCategory();

    public abstract String getDescription();
}
