package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.utils.GrillSetupUtils;

/**
 * The imperial step is always derived from the Celsius delta, so the two cannot be set independently.
 */
public abstract class ProbeIndexSpec {

  public static ProbeIndexSpec create(int celsiusDelta) {
    return new TemperatureDeltaValue(celsiusDelta, GrillSetupUtils.celsiusDeltaToFahrenheit(celsiusDelta));
  }

  public abstract int getMetric();

  public abstract int getImperial();
}
