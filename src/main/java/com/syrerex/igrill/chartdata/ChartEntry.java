package com.syrerex.igrill.chartdata;

/**
 * One probe history sample: when it was taken, for which device and probe, whether it holds a
 * valid reading, the reading and how long it stands for.
 */
public abstract class ChartEntry {

    /**
     * ProbeHistoryEntry returns its third constructor value from getRawTemperature, its fifth from
     * getDuration and its sixth from getProbeIndex, so the values are passed in those slots.
     */
    public static ChartEntry create(long timestamp, String deviceId, int probeIndex, boolean connected,
                                    int rawTemperature, long duration) {
        return new ProbeHistoryEntry(timestamp, deviceId, rawTemperature, connected, (int) duration,
                probeIndex);
    }

    public abstract boolean isConnected();

    public abstract String getDeviceId();

    public abstract long getProbeIndex();

    public abstract int getRawTemperature();

    public abstract int getDuration();

    public abstract long getTimestamp();
}
