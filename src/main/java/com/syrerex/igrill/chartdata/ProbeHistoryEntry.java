/*
 * Immutable history record for one probe at one timestamp: a device id, a probe index, a
 * connection flag, an int raw temperature and a long duration, implementing ChartEntry. Only the
 * device id is null-checked, since the other fields are primitives. equals accepts any ChartEntry
 * and compares all six values through its getters, and hashCode mixes the same six in the same
 * order.
 */
package com.syrerex.igrill.chartdata;

final class ProbeHistoryEntry extends ChartEntry {
    private final long timestamp;
    private final String deviceId;
    private final int probeIndex;
    private final boolean connected;
    /**
     * Kept as a raw int, with no unit conversion applied here.
     */
    private final int rawTemperature;
    private final long duration;

    ProbeHistoryEntry(long timestamp, String deviceId, int probeIndex, boolean connected, int rawTemperature, long duration) {
        this.timestamp = timestamp;
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
        this.connected = connected;
        this.rawTemperature = rawTemperature;
        this.duration = duration;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public int getProbeIndex() {
        return probeIndex;
    }

    @Override
    public int getRawTemperature() {
        return rawTemperature;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChartEntry) {
            ChartEntry that = (ChartEntry) o;
            return (this.timestamp == that.getTimestamp())
                    && (this.deviceId.equals(that.getDeviceId()))
                    && (this.probeIndex == that.getProbeIndex())
                    && (this.connected == that.isConnected())
                    && (this.rawTemperature == that.getRawTemperature())
                    && (this.duration == that.getDuration());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The long timestamp is folded to an int by XORing its high 32 bits into its low 32 bits,
        // as Long.hashCode does; for example, 0x1_0000_0002 gives 1 ^ 2 = 3.
        h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
        h *= 1000003;
        h ^= this.deviceId.hashCode();
        h *= 1000003;
        h ^= this.probeIndex;
        h *= 1000003;
        h ^= this.connected ? 1231 : 1237;
        h *= 1000003;
        h ^= this.rawTemperature;
        h *= 1000003;
        // Duration is folded the same way, but the result stays a long: h is widened to long for
        // the XOR and the compound assignment narrows it back to int, which gives the same bits as
        // the timestamp step.
        h ^= (this.duration >>> 32) ^ this.duration;
        return h;
    }

    @Override
    public String toString() {
        return "ProbeHistoryEntry{"
                + "timestamp=" + timestamp + ", "
                + "deviceId=" + deviceId + ", "
                + "probeIndex=" + probeIndex + ", "
                + "connected=" + connected + ", "
                + "rawTemperature=" + rawTemperature + ", "
                + "duration=" + duration
                + "}";
    }
}
