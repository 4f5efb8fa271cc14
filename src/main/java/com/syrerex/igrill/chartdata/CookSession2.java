/*
 * Describes one timestamped temperature sample for a device's probe, with its connection flag. The
 * create method builds the ProbeHistorySample that supplies every getter.
 */
package com.syrerex.igrill.chartdata;

public abstract class CookSession2 {
    public static CookSession2 create(long timestamp, String deviceId, int probeIndex, boolean connected, TemperatureValue2 temperature) {
        return new ProbeHistorySample(timestamp, deviceId, probeIndex, connected, temperature);
    }

    public abstract long getTimestamp();

    public abstract String getDeviceId();

    public abstract int getProbeIndex();

    public abstract boolean isConnected();

    public abstract TemperatureValue2 getTemperature();
}
