package com.syrerex.igrill.chartdata;

import android.os.Parcel;

final class ParcelableTemperatureRange extends RangeTemperatureSpecification {
    public static final Creator<ParcelableTemperatureRange> CREATOR =
            new Creator<ParcelableTemperatureRange>() {
                @Override
                public ParcelableTemperatureRange createFromParcel(Parcel source) {
                    // Order is high temperature, low temperature, then the null flag and optional
                    // title, matching writeToParcel; swapping the two reads would invert the
                    // range.
                    return new ParcelableTemperatureRange(source.readParcelable(TemperatureValue2.class.getClassLoader()), source.readParcelable(TemperatureValue2.class.getClassLoader()), source.readInt() == 0 ? source.readString() : null);
                }

                @Override
                public ParcelableTemperatureRange[] newArray(int size) {
                    return new ParcelableTemperatureRange[size];
                }
            };

    ParcelableTemperatureRange(TemperatureValue2 highTemperature, TemperatureValue2 lowTemperature, String description) {
        super(highTemperature, lowTemperature, description);
    }
    /*
     * Return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * Write the object to a Parcel, so that an identical object can be created using
     * the CREATOR field. This is a Parcelable interface method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getHighTemperature(), flags);
        dest.writeParcelable(getLowTemperature(), flags);
        // The title has a leading flag: 1 for null, 0 followed by the string.
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
    }
}
