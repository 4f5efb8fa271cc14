package com.syrerex.igrill.chartdata;

/**
 * Low and high temperature limits of a probe.
 */
public interface ProbeTemperatureLimits extends ProbeTemperatureSettings {
  /**
   * The maximum temperature for this probe
   *
   * @return The highest temperature for the probe
   */
  TemperatureValue2 getHighTemperature();

  /**
   * The minimum temperature for this probe
   *
   * @return The lowest temperature for the probe
   */
  TemperatureValue2 getLowTemperature();
}
