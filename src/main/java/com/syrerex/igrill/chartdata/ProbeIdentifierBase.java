package com.syrerex.igrill.chartdata;

/**
 * getDeviceId returns deviceId and getProbeIndex returns probeIndex. deviceId is required, while
 * probeIndex is not range-checked, so negative values are stored as given.
 */
abstract class ProbeIdentifierBase extends DonenessSummary {

  private final String deviceId;
  private final int probeIndex;

  ProbeIdentifierBase(
      String deviceId,
      int probeIndex) {
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public int getProbeIndex() {
    return probeIndex;
  }

  /**
   * Equal to any DonenessSummary with the same device id and probe index.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DonenessSummary) {
      DonenessSummary that = (DonenessSummary) o;
      return (this.deviceId.equals(that.getDeviceId()))
           && (this.probeIndex == that.getProbeIndex());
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
    return h;
  }

  @Override
  public String toString() {
    return "ProbeIdentifier{"
         + "deviceId=" + deviceId + ", "
         + "probeIndex=" + probeIndex
        + "}";
  }
}
