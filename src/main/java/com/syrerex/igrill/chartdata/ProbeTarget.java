package com.syrerex.igrill.chartdata;

public abstract class ProbeTarget {
    public static ProbeTarget create(String deviceId, int probeIndex, GrillSpecification grillSpecification) {
        // Only factory; it builds a StoreGrillSetupParams from device id, probe index and grill
        // specification.
        return new StoreGrillSetupParams(deviceId, probeIndex, grillSpecification);
    }

    public abstract String getDeviceId();

    public abstract int getProbeIndex();

    public abstract GrillSpecification getGrillSpecification();
}
