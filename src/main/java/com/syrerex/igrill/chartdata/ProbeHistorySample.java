/*
 * Immutable history sample for one probe at one timestamp: a device id, a probe index, a
 * connection flag and a TemperatureValue2 reading, implementing CookSession2. equals accepts any
 * CookSession2 and compares all five values through its getters. hashCode mixes the same five in
 * the same order, so equal samples hash alike.
 */
package com.syrerex.igrill.chartdata;

/**
 * deviceId and temperature must be non-null.
 */
final class ProbeHistorySample extends CookSession2 {
    private final long timestamp;
    private final String deviceId;
    private final int probeIndex;
    private final boolean connected;
    /**
     * Unlike the raw int in ProbeHistoryEntry, the temperature here is an object compared with its
     * own equals and hashCode.
     */
    private final TemperatureValue2 temperature;

    ProbeHistorySample(long timestamp, String deviceId, int probeIndex, boolean connected, TemperatureValue2 temperature) {
        this.timestamp = timestamp;
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
        this.connected = connected;
        if (temperature == null) {
            throw new NullPointerException("Null temperature");
        }
        this.temperature = temperature;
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
    public TemperatureValue2 getTemperature() {
        return temperature;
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
        if (o instanceof CookSession2) {
            CookSession2 that = (CookSession2) o;
            return (this.timestamp == that.getTimestamp())
                    && (this.deviceId.equals(that.getDeviceId()))
                    && (this.probeIndex == that.getProbeIndex())
                    && (this.connected == that.isConnected())
                    && (this.temperature.equals(that.getTemperature()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The timestamp is folded to an int by XORing its upper and lower halves; for example,
        // 0x2_0000_0005 gives 2 ^ 5 = 7.
        h ^= (int) ((this.timestamp >>> 32) ^ this.timestamp);
        h *= 1000003;
        h ^= this.deviceId.hashCode();
        h *= 1000003;
        h ^= this.probeIndex;
        h *= 1000003;
        // 1231 for true and 1237 for false, the constants Boolean.hashCode uses.
        h ^= this.connected ? 1231 : 1237;
        h *= 1000003;
        // Delegates to the temperature's hashCode, which must agree with its equals for this hash
        // to stay consistent.
        h ^= this.temperature.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ProbeHistorySample{"
                + "timestamp=" + timestamp + ", "
                + "deviceId=" + deviceId + ", "
                + "probeIndex=" + probeIndex + ", "
                + "connected=" + connected + ", "
                + "temperature=" + temperature
                + "}";
    }
}
