/*
 * Parcelable form of a peak temperature specification that holds a temperature and an optional
 * string. writeToParcel and CREATOR must agree on order: the nested temperature comes first, then
 * an int flag, then the string only when the flag says one is present.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcel;

final class ParcelableProbeRange extends PeakTemperatureSpecificationBase {
    public static final Creator<ParcelableProbeRange> CREATOR =
            new Creator<ParcelableProbeRange>() {
                @Override
                public ParcelableProbeRange createFromParcel(Parcel source) {
                    // Reads in write order. A flag of 0 means a string follows; any other value,
                    // such as the 1 written for null, gives null and reads nothing more.
                    return new ParcelableProbeRange(source.readParcelable(TemperatureValue2.class.getClassLoader()), source.readInt() == 0 ? source.readString() : null);
                }

                @Override
                public ParcelableProbeRange[] newArray(int size) {
                    return new ParcelableProbeRange[size];
                }
            };

    ParcelableProbeRange(TemperatureValue2 temperature, String description) {
        super(temperature, description);
    }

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
        dest.writeParcelable(getTemperature(), flags);
        // The flag lets a null name survive the round trip: 1 marks null with nothing after it,
        // and 0 is followed by the string.
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
    }
}
