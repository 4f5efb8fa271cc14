package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.devices.DeviceModel;

import java.util.List;

/**
 * create returns ParcelableDeviceSnapshot. The snapshots are parceled with writeList and read back
 * as an ArrayList.
 */
public abstract class DeviceSnapshot2 implements Parcelable {

  public static DeviceSnapshot2 create(
      String title,
      DeviceModel deviceType,
      String message,
      List<StepTarget> snapshots) {
    return new ParcelableDeviceSnapshot(title, deviceType, message, snapshots);
  }

  public abstract String getTitle();

  public abstract DeviceModel getDeviceType();

  public abstract String getMessage();

  public abstract List<StepTarget> getSnapshots();
}
