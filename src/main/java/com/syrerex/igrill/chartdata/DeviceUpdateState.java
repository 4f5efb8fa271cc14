/*
 * Immutable value of an OperationState, an optional device id and a float progress, implementing
 * the getters of TemperatureReading. equals accepts any TemperatureReading and compares through
 * its getters.
 */
package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.connection.OperationState;

/**
 * state must be non-null. deviceId may be null and then matches only a null device id.
 */
abstract class DeviceUpdateState extends TemperatureReading {
    private final OperationState state;
    private final String deviceId;
    /**
     * No range is enforced on progress; any float, NaN included, is stored as given.
     */
    private final float progress;

    DeviceUpdateState(OperationState state, String deviceId, float progress) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        this.deviceId = deviceId;
        this.progress = progress;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public float getProgress() {
        return progress;
    }

    @Override
    public OperationState getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TemperatureReading) {
            TemperatureReading that = (TemperatureReading) o;
            // Progress is compared by Float.floatToIntBits rather than ==, so NaN equals NaN while
            // 0.0f and -0.0f differ; this keeps equals in step with hashCode, which hashes the
            // same bits.
            return (this.state.equals(that.getState()))
                    && ((this.deviceId == null) ? (that.getDeviceId() == null) : this.deviceId.equals(that.getDeviceId()))
                    && (Float.floatToIntBits(this.progress) == Float.floatToIntBits(that.getProgress()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.state.hashCode();
        h *= 1000003;
        // A null device id contributes 0, matching equals, where two null ids are equal.
        h ^= (this.deviceId == null) ? 0 : this.deviceId.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(this.progress);
        return h;
    }

    @Override
    public String toString() {
        return "DeviceUpdateState{"
                + "state=" + state + ", "
                + "deviceId=" + deviceId + ", "
                + "progress=" + progress
                + "}";
    }
}
