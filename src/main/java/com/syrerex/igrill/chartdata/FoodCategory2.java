package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import timber.log.Timber;

public abstract class FoodCategory2 implements Parcelable {
    public static FoodCategory2 create(String title, String categoryId, int imageResId, String slug) {
        // A null slug is logged as an error but still accepted; it is carried through
        // parcels by the null flag.
        if (slug == null) {
            Timber.e("create(): name %s", title);
        }
        return new ParcelableNamedItem(title, categoryId, imageResId, slug);
    }

    public abstract String getCategoryId();

    public abstract int getImageResId();

    public abstract String getTitle();

    public abstract String getDescription();

    @Override
    public int describeContents() {
        return 0;
    }
}
