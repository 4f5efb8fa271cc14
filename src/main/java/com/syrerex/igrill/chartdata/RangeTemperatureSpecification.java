/*
 * Immutable TemperatureRange with required high and low temperatures and a title that may be null.
 */
package com.syrerex.igrill.chartdata;

abstract class RangeTemperatureSpecification extends TemperatureRange {

  private final TemperatureValue2 highTemperature;
  private final TemperatureValue2 lowTemperature;
  private final String title;

  /**
   * Parameters come high first, then low. Nothing checks that high is above low, so swapped
   * arguments are stored exactly as given.
   */
  RangeTemperatureSpecification(
      TemperatureValue2 highTemperature,
      TemperatureValue2 lowTemperature,
      String title) {
    // The high value is checked first, so if both temperatures are null the exception names
    // highTemperature.
    if (highTemperature == null) {
      throw new NullPointerException("Null highTemperature");
    }
    this.highTemperature = highTemperature;
    if (lowTemperature == null) {
      throw new NullPointerException("Null lowTemperature");
    }
    this.lowTemperature = lowTemperature;
    this.title = title;
  }

  @Override
  public TemperatureValue2 getHighTemperature() {
    return highTemperature;
  }

  @Override
  public TemperatureValue2 getLowTemperature() {
    return lowTemperature;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TemperatureRange and compares through its getters; a null title matches only
    // another null title.
    if (o instanceof TemperatureRange) {
      TemperatureRange that = (TemperatureRange) o;
      return (this.highTemperature.equals(that.getHighTemperature()))
           && (this.lowTemperature.equals(that.getLowTemperature()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in order high, low, title, each step multiplying by 1000003 and then
    // XORing, with a null title adding 0 and int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.highTemperature.hashCode();
    h *= 1000003;
    h ^= this.lowTemperature.hashCode();
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The printed label is GrillRangeTemperatureSpecification.
    return "GrillRangeTemperatureSpecification{"
         + "highTemperature=" + highTemperature + ", "
         + "lowTemperature=" + lowTemperature + ", "
         + "title=" + title
        + "}";
  }
}
