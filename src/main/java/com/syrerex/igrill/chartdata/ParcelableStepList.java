package com.syrerex.igrill.chartdata;

import android.os.Parcel;

import java.util.List;

final class ParcelableStepList extends DevicesSnapshot {
    public static final Creator<ParcelableStepList> CREATOR = new Creator<ParcelableStepList>() {
        @Override
        public ParcelableStepList createFromParcel(Parcel source) {
            // Reads back the single list that writeToParcel writes; the class loader lets the
            // DeviceSnapshot2 elements be rebuilt.
            return new ParcelableStepList(source.readArrayList(DeviceSnapshot2.class.getClassLoader()));
        }

        @Override
        public ParcelableStepList[] newArray(int size) {
            return new ParcelableStepList[size];
        }
    };

    ParcelableStepList(List<DeviceSnapshot2> items) {
        super(items);
    }

    /*
     * Write the object to a Parcel, so that an identical object can be created using
     * the CREATOR field. This is a Parcelable interface method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole item list goes out as one entry, so createFromParcel must read exactly one
        // list, and nothing else.
        dest.writeList(getItems());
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
