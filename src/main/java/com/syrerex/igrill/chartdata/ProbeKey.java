/*
 * Parcelable key of a device id and a probe index: writeToParcel writes the string and then the
 * int, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;

final class ProbeKey extends ProbeIdentifierBase {

  public static final Parcelable.Creator<ProbeKey> CREATOR = new Parcelable.Creator<ProbeKey>() {
      @Override
      public ProbeKey createFromParcel(Parcel in) {
          return new ProbeKey(in.readString(), in.readInt());
      }

      @Override
      public ProbeKey[] newArray(int size) {
          return new ProbeKey[size];
      }
  };

  ProbeKey(String deviceId, int probeIndex) {
    super(deviceId, probeIndex);
  }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDeviceId());
        dest.writeInt(getProbeIndex());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }
}
