package com.syrerex.igrill.chartdata;

import android.os.Parcelable;


/**
 * create returns ParcelableCookStatus. Its writeToParcel calls getCookState().name(), so a null
 * cookState fails when parceled.
 */
public abstract class CookStatus implements Parcelable {

  public static CookStatus create(
      String deviceId,
      int id,
      com.syrerex.igrill.connection.CookStatus cookState,
      int probeIndex) {
    return new ParcelableCookStatus(deviceId, id, cookState, probeIndex);
  }

  public abstract String getDeviceId();

  public abstract int getId();

  public abstract com.syrerex.igrill.connection.CookStatus getCookState();

  public abstract int getProbeIndex();
}
