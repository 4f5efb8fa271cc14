package com.syrerex.igrill.chartdata;

/**
 * getSetupId returns metric and getProbeIndex returns imperial. equals compares against any
 * ProbeIndexSpec using that pairing, and hashCode mixes metric first, then imperial.
 */
final class TemperatureDeltaValue extends ProbeIndexSpec {

  private final int metric;
  private final int imperial;

  TemperatureDeltaValue(
      int metric,
      int imperial) {
    this.metric = metric;
    this.imperial = imperial;
  }

  @Override
  public int getProbeIndex() {
    return imperial;
  }

  @Override
  public int getSetupId() {
    return metric;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProbeIndexSpec) {
      ProbeIndexSpec that = (ProbeIndexSpec) o;
      return (this.metric == that.getSetupId())
           && (this.imperial == that.getProbeIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.metric;
    h *= 1000003;
    h ^= this.imperial;
    return h;
  }

  @Override
  public String toString() {
    return "TemperatureDelta{"
         + "metric=" + metric + ", "
         + "imperial=" + imperial
        + "}";
  }

}
