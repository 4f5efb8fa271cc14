/*
 * Parcelable form of a device snapshot. It writes the device id, the model's enum name, the
 * display name and the probe list, and CREATOR reads them back in that order.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrerex.igrill.devices.DeviceModel;

import java.util.List;

final class ParcelableDeviceSnapshot extends DeviceSnapshot {
  public static final Parcelable.Creator<ParcelableDeviceSnapshot> CREATOR =
      new Parcelable.Creator<ParcelableDeviceSnapshot>() {
        @Override
        public ParcelableDeviceSnapshot createFromParcel(Parcel source) {
          // Arguments are evaluated left to right, matching the write order. readArrayList is
          // given StepTarget's class loader so it can resolve the classes of the list elements.
          return new ParcelableDeviceSnapshot(
              source.readString(),
              DeviceModel.valueOf(source.readString()),
              source.readString(),
              source.readArrayList(StepTarget.class.getClassLoader())
          );
        }

        @Override
        public ParcelableDeviceSnapshot[] newArray(int size) {
          return new ParcelableDeviceSnapshot[size];
        }
      };

  ParcelableDeviceSnapshot(
      String deviceId,
      DeviceModel deviceType,
      String name,
      List<StepTarget> probes) {
    super(deviceId, deviceType, name, probes);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDeviceId());
    // The model is sent by constant name. A null model fails here, and an unknown name fails in
    // valueOf on the reading side.
    dest.writeString(getDeviceType().name());
    dest.writeString(getName());
    dest.writeList(getProbes());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
