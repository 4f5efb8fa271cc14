package com.syrerex.igrill.chartdata;

import android.os.Parcel;

final class ParcelableNamedItem extends FoodCategory {
    public static final Creator<ParcelableNamedItem> CREATOR =
            new Creator<ParcelableNamedItem>() {
                @Override
                public ParcelableNamedItem createFromParcel(Parcel source) {
                    // Reads in write order: title, category id, image res id, then a flag where 0 means a
                    // description string follows and anything else means null.
                    return new ParcelableNamedItem(source.readString(), source.readString(), source.readInt(), source.readInt() == 0 ? source.readString() : null);
                }

                @Override
                public ParcelableNamedItem[] newArray(int size) {
                    return new ParcelableNamedItem[size];
                }
            };

    ParcelableNamedItem(String title, String categoryId, int imageResId, String slug) {
        super(title, categoryId, imageResId, slug);
    }

    /**
     * Write the object to a Parcel, so that an identical object can be created using
     * the CREATOR field. This is a Parcelable interface method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTitle());
        dest.writeString(getCategoryId());
        dest.writeInt(getImageResId());
        // A marker int precedes the description so null can cross the parcel: 1 means absent, 0
        // means a string follows.
        if (getDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescription());
        }
    }
}
