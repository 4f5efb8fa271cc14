/*
 * Immutable ProbeIndexSpec that holds two ints, one metric and one imperial.
 */
package com.syrerex.igrill.chartdata;

/**
 * getMetric returns metric and getImperial returns imperial. equals compares against any
 * ProbeIndexSpec using that pairing, and hashCode mixes metric first, then imperial.
 */
final class TemperatureDeltaValue extends ProbeIndexSpec {

  private final int metric;
  private final int imperial;

  /**
   * The constructor takes metric first, the reverse of TemperatureValue's (imperial, metric), so
   * arguments passed in the other class's order are stored in the wrong fields without any error.
   */
  TemperatureDeltaValue(
      int metric,
      int imperial) {
    this.metric = metric;
    this.imperial = imperial;
  }

  @Override
  public int getImperial() {
    return imperial;
  }

  @Override
  public int getMetric() {
    return metric;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProbeIndexSpec) {
      ProbeIndexSpec that = (ProbeIndexSpec) o;
      return (this.metric == that.getMetric())
           && (this.imperial == that.getImperial());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Metric is mixed in first. For example, metric 5 and imperial 9 give ((1*1000003 ^
    // 5)*1000003) ^ 9, with int wrapping.
    h ^= this.metric;
    h *= 1000003;
    h ^= this.imperial;
    return h;
  }

  @Override
  public String toString() {
    // The printed label is TemperatureDelta.
    return "TemperatureDelta{"
         + "metric=" + metric + ", "
         + "imperial=" + imperial
        + "}";
  }

}
