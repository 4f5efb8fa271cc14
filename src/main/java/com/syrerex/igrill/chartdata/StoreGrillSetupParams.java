/*
 * Immutable value pairing a device id and a probe index with a GrillSpecification, implementing
 * ProbeTarget. The constructor rejects a null device id or specification, so equals and hashCode
 * can dereference both freely.
 */
package com.syrerex.igrill.chartdata;

final class StoreGrillSetupParams extends ProbeTarget {
  /**
   * Assigned last in the constructor, after the device id check, so a null device id throws before
   * the specification is checked.
   */
  private final GrillSpecification grillSpecification;

  private final String deviceId;

  private final int probeIndex;

  StoreGrillSetupParams(String deviceId, int probeIndex, GrillSpecification grillSpecification) {
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
    if (grillSpecification == null) {
      throw new NullPointerException("Null grillSpecification");
    }
    this.grillSpecification = grillSpecification;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public GrillSpecification getGrillSpecification() {
    return grillSpecification;
  }

  @Override
  public int getProbeIndex() {
    return probeIndex;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ProbeTarget by getter values. The specification comparison relies on
    // GrillSpecification.equals.
    if (o instanceof ProbeTarget) {
      ProbeTarget that = (ProbeTarget) o;
        return (this.deviceId.equals(that.getDeviceId()))
             && (this.probeIndex == that.getProbeIndex())
             && (this.grillSpecification.equals(that.getGrillSpecification()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.probeIndex;
    h *= 1000003;
    // The specification's own hashCode is mixed in last, and it must agree with its equals for
    // this class's hashing to stay consistent.
    h ^= this.grillSpecification.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The specification is printed with its own toString.
    return "StoreGrillSetupParams{"
         + "deviceId=" + deviceId + ", "
         + "probeIndex=" + probeIndex + ", "
         + "grillSpecification=" + grillSpecification
        + "}";
  }
}
