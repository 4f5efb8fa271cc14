/*
 * Immutable probe value with optional low and high integer thresholds, implementing
 * ProbeThreshold. Only the probe is required, and either threshold may be null. equals accepts any
 * ProbeThreshold and compares by getter values, with null matching only null.
 */
package com.syrerex.igrill.chartdata;

final class ProbeAlarmInfo extends ProbeThreshold {
  /**
   * Boxed Integer, so null can be stored as well as a number; no order between the low and high
   * thresholds is enforced.
   */
  private final Integer lowThreshold;

  private final DonenessSummary probeIdentifier;

  private final Integer highThreshold;

  ProbeAlarmInfo(DonenessSummary probeIdentifier, Integer lowThreshold, Integer highThreshold) {
    if (probeIdentifier == null) {
      throw new NullPointerException("Null probeIdentifier");
    }
    this.probeIdentifier = probeIdentifier;
    this.lowThreshold = lowThreshold;
    this.highThreshold = highThreshold;
  }

  @Override
  public Integer getLowThreshold() {
    return lowThreshold;
  }

  @Override
  public Integer getHighThreshold() {
    return highThreshold;
  }

  @Override
  public DonenessSummary getProbe() {
    return probeIdentifier;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProbeThreshold) {
      ProbeThreshold that = (ProbeThreshold) o;
        return (this.probeIdentifier.equals(that.getProbe()))
             && ((this.lowThreshold == null) ? (that.getLowThreshold() == null) : this.lowThreshold.equals(that.getLowThreshold()))
             && ((this.highThreshold == null) ? (that.getHighThreshold() == null) : this.highThreshold.equals(that.getHighThreshold()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.probeIdentifier.hashCode();
    h *= 1000003;
    // A null threshold contributes 0, the same as a threshold of 0 does through Integer.hashCode,
    // so the two collide but are still unequal.
    h ^= (this.lowThreshold == null) ? 0 : this.lowThreshold.hashCode();
    h *= 1000003;
    h ^= (this.highThreshold == null) ? 0 : this.highThreshold.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ProbeAlarmInfo{"
         + "probeIdentifier=" + probeIdentifier + ", "
         + "lowThreshold=" + lowThreshold + ", "
         + "highTreshold=" + highThreshold
        + "}";
  }
}
