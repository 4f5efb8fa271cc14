package com.syrerex.igrill.chartdata;

/**
 * One probe history sample: when it was taken, for which device and probe, whether it holds a
 * valid reading, the reading and how long it stands for.
 */
public abstract class ChartEntry {

    public static ChartEntry create(long timestamp, String deviceId, int probeIndex, boolean connected,
                                    int rawTemperature, long duration) {
        return new ProbeHistoryEntry(timestamp, deviceId, probeIndex, connected, rawTemperature,
                duration);
    }

    public abstract boolean isConnected();

    public abstract String getDeviceId();

    public abstract int getProbeIndex();

    public abstract int getRawTemperature();

    /**
     * The reading in the unit the history was requested in (the history repository converts the
     * stored Fahrenheit at read time); meaningless when the entry is not connected.
     */
    public int getTemperature() {
        return getRawTemperature();
    }

    public abstract long getDuration();

    public abstract long getTimestamp();
}
