/*
 * Alarm thresholds for one probe, held as boxed Integers for low and high; create builds a
 * ProbeAlarmInfo from them.
 */
package com.syrerex.igrill.chartdata;

public abstract class ProbeThreshold {

  public static ProbeThreshold create(
      DonenessSummary probe,
      Integer lowThreshold,
      Integer highThreshold) {
    return new ProbeAlarmInfo(probe, lowThreshold, highThreshold);
  }

  public abstract Integer getLowThreshold();

  public abstract Integer getHighThreshold();

  public abstract DonenessSummary getProbe();
}
