package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.connection.OperationState;

public abstract class TemperatureReading implements Parcelable {
    /**
     * Only factory shown; every instance is a ParcelableProbeTarget built from these three
     * arguments.
     */
    public static TemperatureReading create(OperationState unit, String hex, float clearWarningTemperature) {
        return new ParcelableProbeTarget(unit, hex, clearWarningTemperature);
    }

    public abstract String getLabel();

    public abstract float getValue();

    public abstract OperationState getUnit();
}
