package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.connection.LedColor;

/**
 * getProbeNumber returns ordinal and getLedColor returns the LedColor. color is required,
 * and ordinal may be any int.
 */
abstract class ProbeSnapshotBase extends StepTarget {

  private final int ordinal;
  private final LedColor color;

  ProbeSnapshotBase(
      int ordinal,
      LedColor color) {
    this.ordinal = ordinal;
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
  }

  @Override
  public int getProbeNumber() {
    return ordinal;
  }

  @Override
  public LedColor getLedColor() {
    return color;
  }

  /**
   * Equal to any StepTarget with the same probe number and an equal LED color.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StepTarget) {
      StepTarget that = (StepTarget) o;
      return (this.ordinal == that.getProbeNumber())
           && (this.color.equals(that.getLedColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ordinal;
    h *= 1000003;
    h ^= this.color.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ProbeSnapshot{"
         + "ordinal=" + ordinal + ", "
         + "color=" + color
        + "}";
  }
}
