package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import timber.log.Timber;

public abstract class FoodCategory2 implements Parcelable {
    public static FoodCategory2 create(String categoryName, String chartTable, int name, String description) {
        // A null description is logged as an error but still accepted; it is carried through
        // parcels by the null flag.
        if (description == null) {
            Timber.e("create(): name %s", categoryName);
        }
        return new ParcelableNamedItem(categoryName, chartTable, name, description);
    }

    public abstract String getName();

    public abstract int getId();

    public abstract String getCategoryName();

    public abstract String getDescription();

    @Override
    public int describeContents() {
        return 0;
    }
}
