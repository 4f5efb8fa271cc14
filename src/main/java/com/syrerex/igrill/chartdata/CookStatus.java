/*
 * Parcelable record of one probe's cook state on a device, tagged with a session id; create builds
 * the concrete ParcelableCookStatus from the four values.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;


public abstract class CookStatus implements Parcelable {

  /**
   * The connection package's CookStatus is written out in full because this class has the same
   * simple name.
   */
  public static CookStatus create(
      String deviceId,
      int probeIndex,
      com.syrerex.igrill.connection.CookStatus cookState,
      int sessionId) {
    return new ParcelableCookStatus(deviceId, probeIndex, cookState, sessionId);
  }

  public abstract String getDeviceId();

  public abstract int getProbeIndex();

  public abstract com.syrerex.igrill.connection.CookStatus getCookState();

  public abstract int getSessionId();
}
