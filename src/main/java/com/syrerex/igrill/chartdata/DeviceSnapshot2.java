package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.devices.DeviceModel;

import java.util.List;

/**
 * create returns ParcelableDeviceSnapshot. The probes are parceled with writeList and read back
 * as an ArrayList.
 */
public abstract class DeviceSnapshot2 implements Parcelable {

  public static DeviceSnapshot2 create(
      String deviceId,
      DeviceModel deviceType,
      String name,
      List<StepTarget> probes) {
    return new ParcelableDeviceSnapshot(deviceId, deviceType, name, probes);
  }

  public abstract String getDeviceId();

  public abstract DeviceModel getDeviceType();

  public abstract String getName();

  public abstract List<StepTarget> getProbes();
}
