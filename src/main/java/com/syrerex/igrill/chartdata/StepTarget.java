package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.connection.LedColor;

public abstract class StepTarget implements Parcelable {
    public static StepTarget create(int probeNumber, LedColor ledColor) {
        return new ProbeSlot(probeNumber, ledColor);
    }

    /**
     * CookPlan.getTargetSummary subtracts one from this value to get the probe index.
     */
    public abstract int getProbeNumber();

    public abstract LedColor getLedColor();
}
