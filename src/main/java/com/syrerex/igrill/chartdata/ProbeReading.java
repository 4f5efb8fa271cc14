package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

public abstract class ProbeReading {
    public static ProbeReading create(DeviceModel probe, int maxProbeWidth1, int maxProbeHeight1, ProductDetails probeRange) {
        // Only factory; it builds a SupportDeviceValue from probe, minimum, maximum and range, in
        // that order.
        return new SupportDeviceValue(probe, maxProbeWidth1, maxProbeHeight1, probeRange);
    }

    public abstract DeviceModel getProbe();

    public abstract int getMinimum();

    public abstract int getMaximum();

    public abstract ProductDetails getRange();
}
