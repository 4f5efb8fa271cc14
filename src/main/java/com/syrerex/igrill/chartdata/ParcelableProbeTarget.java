package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrerex.igrill.connection.OperationState;

final class ParcelableProbeTarget extends DeviceUpdateState {
  public static final Parcelable.Creator<ParcelableProbeTarget> CREATOR =
      new Parcelable.Creator<ParcelableProbeTarget>() {
        @Override
        public ParcelableProbeTarget createFromParcel(Parcel source) {
          // Arguments are evaluated left to right, so the flag int is read just before the
          // optional device id, matching writeToParcel. The float comes last.
          return new ParcelableProbeTarget(
              OperationState.valueOf(source.readString()),
              source.readInt() == 0 ? source.readString() : null,
              source.readFloat()
          );
        }

        @Override
        public ParcelableProbeTarget[] newArray(int size) {
          return new ParcelableProbeTarget[size];
        }
      };

  ParcelableProbeTarget(
      OperationState state,
      String deviceId,
      float progress) {
    super(state, deviceId, progress);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The state is written by constant name and read back with valueOf, so names must match on both
    // sides.
    dest.writeString(getState().name());
    // 0 marks a device id that follows, 1 a null device id
    if (getDeviceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDeviceId());
    }
    dest.writeFloat(getProgress());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
