package com.syrerex.igrill.chartdata;

import android.os.Parcel;

final class ParcelableGuideGroup extends DonenessSpecificationBase {
    public static final Creator<ParcelableGuideGroup> CREATOR =
            new Creator<ParcelableGuideGroup>() {
                @Override
                public ParcelableGuideGroup createFromParcel(Parcel source) {
                    // Reads the three nested parcelables in the order writeToParcel writes them:
                    // category, subcategory, doneness, each with its own class loader.
                    return new ParcelableGuideGroup(source.readParcelable(FoodCategory2.class.getClassLoader()), source.readParcelable(FoodSubCategory2.class.getClassLoader()), source.readParcelable(FoodCategoryInfo.class.getClassLoader()));
                }

                @Override
                public ParcelableGuideGroup[] newArray(int size) {
                    return new ParcelableGuideGroup[size];
                }
            };

    ParcelableGuideGroup(FoodCategory2 foodCategory, FoodSubCategory2 foodSubCategory, FoodCategoryInfo doneness) {
        super(foodCategory, foodSubCategory, doneness);
    }

    /*
     * Write the object to a Parcel, so that an identical object can be created using
     * the CREATOR field. This is a Parcelable interface method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads are positional with no field tags, so this order must match createFromParcel
        // exactly.
        dest.writeParcelable(getFoodCategory(), flags);
        dest.writeParcelable(getFoodSubCategory(), flags);
        dest.writeParcelable(getDoneness(), flags);
    }

    /*
     * Return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
