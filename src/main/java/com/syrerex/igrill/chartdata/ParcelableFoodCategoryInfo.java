package com.syrerex.igrill.chartdata;

import android.os.Parcel;

final class ParcelableFoodCategoryInfo extends Doneness {
    public static final Creator<ParcelableFoodCategoryInfo> CREATOR =
            new Creator<ParcelableFoodCategoryInfo>() {
                @Override
                public ParcelableFoodCategoryInfo createFromParcel(Parcel source) {
                    // Reads in write order: a flag where 0 means a placement id string follows and
                    // anything else means null, then name, then doneness level key.
                    return new ParcelableFoodCategoryInfo(source.readInt() == 0 ? source.readString() : null, source.readString(), source.readString());
                }

                @Override
                public ParcelableFoodCategoryInfo[] newArray(int size) {
                    return new ParcelableFoodCategoryInfo[size];
                }
            };

    ParcelableFoodCategoryInfo(String probePlacementId, String name, String donenessLevelKey) {
        super(probePlacementId, name, donenessLevelKey);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The placement id (getProbePlacementId) may be null, so a marker int precedes it: 1 means
        // absent, 0 means a string follows.
        if (getProbePlacementId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getProbePlacementId());
        }
        dest.writeString(getName());
        dest.writeString(getId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
