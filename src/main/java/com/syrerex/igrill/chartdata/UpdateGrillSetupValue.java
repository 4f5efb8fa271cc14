/*
 * Immutable UpdateGrillSetup with a required device id and grill specification; the probe index
 * and the two long ids are stored without checks. equals accepts any UpdateGrillSetup whose
 * getters match, and hashCode mixes the same five fields in the same order.
 */
package com.syrerex.igrill.chartdata;

final class UpdateGrillSetupValue extends UpdateGrillSetup {

  private final String deviceId;
  private final int probeIndex;
  private final long id;
  private final long idGrillSetup;
  private final GrillSpecification grillSpecification;

  UpdateGrillSetupValue(
      String deviceId,
      int probeIndex,
      long id,
      long idGrillSetup,
      GrillSpecification grillSpecification) {
    // deviceId is checked before anything is assigned, while grillSpecification is checked only
    // after the three numbers; either null throws NullPointerException and no object is created.
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
    this.id = id;
    this.idGrillSetup = idGrillSetup;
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
  public long getId() {
    return id;
  }

  @Override
  public long getIdGrillSetup() {
    return idGrillSetup;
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
    if (o instanceof UpdateGrillSetup) {
      UpdateGrillSetup that = (UpdateGrillSetup) o;
      // grillSpecification is compared with its own equals, so equality of the whole value depends
      // on how that type defines it.
      return (this.deviceId.equals(that.getDeviceId()))
           && (this.probeIndex == that.getProbeIndex())
           && (this.id == that.getId())
           && (this.idGrillSetup == that.getIdGrillSetup())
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
    // Folds the 64-bit id by XORing its high 32 bits onto it, as Long.hashCode does, and the
    // compound ^= narrows the result to int. For example, id 1L<<32 gives 1 ^ (1L<<32), which
    // narrows to 1.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    // Applies the same 64-to-32-bit folding to idGrillSetup.
    h ^= (idGrillSetup >>> 32) ^ idGrillSetup;
    h *= 1000003;
    h ^= this.grillSpecification.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The printed label is UpdateGrillSetupVO.
    return "UpdateGrillSetupVO{"
         + "deviceId=" + deviceId + ", "
         + "probeIndex=" + probeIndex + ", "
         + "id=" + id + ", "
         + "idGrillSetup=" + idGrillSetup + ", "
         + "grillSpecification=" + grillSpecification
        + "}";
  }

}
