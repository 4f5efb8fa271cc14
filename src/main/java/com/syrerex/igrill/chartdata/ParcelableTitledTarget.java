package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableTitledTarget extends NotificationBase {
    public static final Creator<ParcelableTitledTarget> CREATOR =
            new Creator<ParcelableTitledTarget>() {
                @Override
                public ParcelableTitledTarget createFromParcel(Parcel source) {
                    // The boolean travels as an int and is true only when it equals 1; the payload
                    // is read with this class's own class loader.
                    return new ParcelableTitledTarget(source.readString(), source.readString(), source.readString(), source.readInt() == 1, source.readParcelable(ParcelableTitledTarget.class.getClassLoader()));
                }

                @Override
                public ParcelableTitledTarget[] newArray(int size) {
                    return new ParcelableTitledTarget[size];
                }
            };

    ParcelableTitledTarget(String type, String message, String symbol, boolean accept, Parcelable data) {
        super(type, message, symbol, accept, data);
    }

    public int describeContents() {
        return 0;
    }

    /*
     * Write the object to a Parcel, so that an identical object can be created using
     * the CREATOR field. This is a Parcelable interface method.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        dest.writeString(getTitle());
        dest.writeString(getMessage());
        // Written as 1 or 0 because the flag is stored as an int.
        dest.writeInt(getAlert() ? 1 : 0);
        // writeParcelable records the payload's class name so the reader can locate its creator.
        dest.writeParcelable(getData(), flags);
    }
}
