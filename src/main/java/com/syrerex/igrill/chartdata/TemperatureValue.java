/*
 * Immutable temperature holding one int per unit system, imperial before metric.
 */
package com.syrerex.igrill.chartdata;

/**
 * getImperial returns imperial and getMetric returns metric, and ParcelableTemperature writes and
 * reads in that order. Equal to any TemperatureValue2 with matching getters.
 */
abstract class TemperatureValue extends TemperatureValue2 {

  private final int imperial;
  private final int metric;

  /**
   * ParcelableTemperature's reads rely on this (imperial, metric) constructor order;
   * TemperatureDeltaValue takes the opposite order.
   */
  TemperatureValue(
      int imperial,
      int metric) {
    this.imperial = imperial;
    this.metric = metric;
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
    // Accepts any TemperatureValue2, so a value rebuilt from a parcel equals the one that was
    // written.
    if (o instanceof TemperatureValue2) {
      TemperatureValue2 that = (TemperatureValue2) o;
      return (this.imperial == that.getImperial())
           && (this.metric == that.getMetric());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Imperial is mixed in before metric, using the same 1000003 multiply-and-XOR steps as equals'
    // field order.
    int h = 1;
    h *= 1000003;
    h ^= this.imperial;
    h *= 1000003;
    h ^= this.metric;
    return h;
  }

  @Override
  public String toString() {
    return "Temperature{"
         + "imperial=" + imperial + ", "
         + "metric=" + metric
        + "}";
  }
}
