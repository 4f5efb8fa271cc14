/*
 * Parcelable record of an operation state, a device id and a float progress value. The create
 * method builds it as a ParcelableProbeTarget.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.connection.OperationState;

public abstract class TemperatureReading implements Parcelable {
    public static TemperatureReading create(OperationState state, String deviceId, float progress) {
        return new ParcelableProbeTarget(state, deviceId, progress);
    }

    public abstract String getDeviceId();

    public abstract float getProgress();

    public abstract OperationState getState();
}
