package com.syrerex.igrill.chartdata;

import android.os.Parcel;

final class ParcelableNamedItem extends FoodCategory {
    public static final Creator<ParcelableNamedItem> CREATOR =
            new Creator<ParcelableNamedItem>() {
                @Override
                public ParcelableNamedItem createFromParcel(Parcel source) {
                    // Reads in write order: category name, name, id, then a flag where 0 means a
                    // description string follows and anything else means null.
                    return new ParcelableNamedItem(source.readString(), source.readString(), source.readInt(), source.readInt() == 0 ? source.readString() : null);
                }

                @Override
                public ParcelableNamedItem[] newArray(int size) {
                    return new ParcelableNamedItem[size];
                }
            };

    ParcelableNamedItem(String categoryName, String name, int id, String description) {
        super(categoryName, name, id, description);
    }

    /**
     * Write the object to a Parcel, so that an identical object can be created using
     * the CREATOR field. This is a Parcelable interface method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCategoryName());
        dest.writeString(getName());
        dest.writeInt(getId());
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
