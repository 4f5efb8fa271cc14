/*
 * Immutable NamedTemperature that pairs a required target temperature with a title, which getName
 * returns.
 */
package com.syrerex.igrill.chartdata;

abstract class PeakTemperatureSpecificationBase extends NamedTemperature {

  private final TemperatureValue2 targetTemperature;
  private final String title;

  PeakTemperatureSpecificationBase(
      TemperatureValue2 targetTemperature,
      String title) {
    // Only the temperature is checked, so a null title is stored, and equals matches it only
    // against a null name.
    if (targetTemperature == null) {
      throw new NullPointerException("Null targetTemperature");
    }
    this.targetTemperature = targetTemperature;
    this.title = title;
  }

  @Override
  public TemperatureValue2 getTemperature() {
    return targetTemperature;
  }

  @Override
  public String getName() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NamedTemperature whose getTemperature is equal and whose getName matches,
    // including when both names are null.
    if (o instanceof NamedTemperature) {
      NamedTemperature that = (NamedTemperature) o;
      return (this.targetTemperature.equals(that.getTemperature()))
           && ((this.title == null) ? (that.getName() == null) : this.title.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mix as the other value types here, with a null
    // title adding 0.
    int h = 1;
    h *= 1000003;
    h ^= this.targetTemperature.hashCode();
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The printed label is GrillPeakTemperatureSpecification.
    return "GrillPeakTemperatureSpecification{"
         + "targetTemperature=" + targetTemperature + ", "
         + "title=" + title
        + "}";
  }
}
