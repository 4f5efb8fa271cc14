package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.connection.LedColor;

public abstract class StepTarget implements Parcelable {
    public static StepTarget create(int temperature, LedColor ledColor) {
        return new ProbeSlot(temperature, ledColor);
    }

    /**
     * CookPlan.getTargetSummary subtracts one from this value to get a doneness level.
     */
    public abstract int getTemperatureOffset();

    public abstract LedColor getFoodItem();
}
