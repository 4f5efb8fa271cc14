/*
 * Parcelable form of CookStatus. writeToParcel writes the device id, probe index, cook-state
 * constant name and session id, and CREATOR reads them back in that same order, giving a value
 * equal to the one written.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;


final class ParcelableCookStatus extends CookStatusVO {
  public static final Parcelable.Creator<ParcelableCookStatus> CREATOR =
      new Parcelable.Creator<ParcelableCookStatus>() {
        @Override
        public ParcelableCookStatus createFromParcel(Parcel source) {
          // Java evaluates these arguments left to right, so the reads follow the order
          // writeToParcel writes them: deviceId, probeIndex, cookState name, sessionId.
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
      int probeIndex,
      com.syrerex.igrill.connection.CookStatus cookState,
      int sessionId) {
    super(deviceId, probeIndex, cookState, sessionId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDeviceId());
    dest.writeInt(getProbeIndex());
    // The enum is sent by constant name and rebuilt with valueOf. A name the reading side does not
    // know throws IllegalArgumentException there, and a null cook state throws
    // NullPointerException here.
    dest.writeString(getCookState().name());
    dest.writeInt(getSessionId());
  }

  @Override
  public int describeContents() {
    // Nothing with file descriptors is written, so no content flags are reported.
    return 0;
  }
}
