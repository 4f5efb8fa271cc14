package com.syrerex.igrill.chartdata;

/**
 * getMinimum returns imperial and getMaximum returns metric, and ParcelableTemperature writes and
 * reads in that order. Equal to any TemperatureValue2 with matching getters.
 */
abstract class TemperatureValue extends TemperatureValue2 {

  private final int imperial;
  private final int metric;

  TemperatureValue(
      int imperial,
      int metric) {
    this.imperial = imperial;
    this.metric = metric;
  }

  @Override
  public int getMinimum() {
    return imperial;
  }

  @Override
  public int getMaximum() {
    return metric;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TemperatureValue2) {
      TemperatureValue2 that = (TemperatureValue2) o;
      return (this.imperial == that.getMinimum())
           && (this.metric == that.getMaximum());
    }
    return false;
  }

  @Override
  public int hashCode() {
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
