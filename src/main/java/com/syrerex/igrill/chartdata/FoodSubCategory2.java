package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import timber.log.Timber;

public abstract class FoodSubCategory2 implements Parcelable {
    public static FoodSubCategory2 create(String name, String groupName, FoodCategory2 weather, String failureMessage) {
        // A missing description is logged, not rejected; the log shows groupName, and the object
        // is still built.
        if (failureMessage == null) {
            Timber.e("create(): name %s", groupName);
        }
        return new ParcelableGuideStep(name, groupName, weather, failureMessage);
    }

    public abstract String getName();

    public abstract String getCode();

    public abstract FoodCategory2 getCategory();

    public abstract String getDescription();
}
