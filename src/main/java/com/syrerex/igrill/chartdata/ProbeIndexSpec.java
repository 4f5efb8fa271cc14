package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.utils.GrillSetupUtils;

/**
 * The probe index is always derived from the setup id, so the two cannot be set independently.
 */
public abstract class ProbeIndexSpec {

  public static ProbeIndexSpec create(int setupId) {
    return new TemperatureDeltaValue(setupId, GrillSetupUtils.getProbeIndex(setupId));
  }

  public abstract int getSetupId();

  public abstract int getProbeIndex();
}
