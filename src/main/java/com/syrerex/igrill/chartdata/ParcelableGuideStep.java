package com.syrerex.igrill.chartdata;

import android.os.Parcel;

final class ParcelableGuideStep extends FoodSubCategory {
    public static final Creator<ParcelableGuideStep> CREATOR =
            new Creator<ParcelableGuideStep>() {
                @Override
                public ParcelableGuideStep createFromParcel(Parcel source) {
                    // Reads in write order: subcategory id, title, nested category, then a null flag before
                    // the optional description.
                    return new ParcelableGuideStep(source.readString(), source.readString(), source.readParcelable(FoodCategory2.class.getClassLoader()), source.readInt() == 0 ? source.readString() : null);
                }

                @Override
                public ParcelableGuideStep[] newArray(int size) {
                    return new ParcelableGuideStep[size];
                }
            };

    ParcelableGuideStep(String id, String title, FoodCategory2 category, String slug) {
        super(id, title, category, slug);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write the object to a Parcel, so that an identical object can be created using
     * the CREATOR field. This is a Parcelable interface method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getSubCategoryId());
        dest.writeString(getTitle());
        // The category is its own Parcelable, so reading it back needs the FoodCategory2 class
        // loader.
        dest.writeParcelable(getCategory(), flags);
        // Flag 1 marks a null description; 0 is followed by the description string.
        if (getDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescription());
        }
    }
}
