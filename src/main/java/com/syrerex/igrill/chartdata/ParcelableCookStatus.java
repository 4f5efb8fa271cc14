package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;


final class ParcelableCookStatus extends CookStatusVO {
  public static final Parcelable.Creator<ParcelableCookStatus> CREATOR =
      new Parcelable.Creator<ParcelableCookStatus>() {
        @Override
        public ParcelableCookStatus createFromParcel(Parcel source) {
          // Java evaluates these arguments left to right, so the reads follow the order
          // writeToParcel writes them: deviceId, id, cookState name, probeIndex.
          return new ParcelableCookStatus(
              source.readString(),
              source.readInt(),
              com.syrerex.igrill.connection.CookStatus.valueOf(source.readString()),
              source.readInt()
          );
        }

        @Override
        public ParcelableCookStatus[] newArray(int size) {
          return new ParcelableCookStatus[size];
        }
      };

  ParcelableCookStatus(
      String deviceId,
      int id,
      com.syrerex.igrill.connection.CookStatus cookState,
      int probeIndex) {
    super(deviceId, id, cookState, probeIndex);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDeviceId());
    dest.writeInt(getId());
    // Written by constant name. valueOf throws IllegalArgumentException if the name has no
    // matching constant.
    dest.writeString(getCookState().name());
    dest.writeInt(getProbeIndex());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
