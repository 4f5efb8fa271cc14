/*
 * Value type naming a device and probe index, two long ids and a GrillSpecification; create builds
 * the immutable UpdateGrillSetupValue from them.
 */
package com.syrerex.igrill.chartdata;

public abstract class UpdateGrillSetup {

  public static UpdateGrillSetup create(
      String deviceId,
      int probeIndex,
      long id,
      long idGrillSetup,
      GrillSpecification grillSpecification) {
    return new UpdateGrillSetupValue(deviceId, probeIndex, id, idGrillSetup, grillSpecification);
  }

  public abstract String getDeviceId();

  public abstract int getProbeIndex();

  public abstract long getId();

  public abstract long getIdGrillSetup();

  public abstract GrillSpecification getGrillSpecification();
}
