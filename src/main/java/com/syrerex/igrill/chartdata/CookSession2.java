package com.syrerex.igrill.chartdata;

public abstract class CookSession2 {
    /**
     * Only factory shown; it builds a ProbeHistorySample from the five arguments in the order
     * given.
     */
    public static CookSession2 create(long id, String title, int soundRepeatCount, boolean activeHistory, TemperatureValue2 alertRange) {
        return new ProbeHistorySample(id, title, soundRepeatCount, activeHistory, alertRange);
    }

    public abstract long getId();

    public abstract String getName();

    public abstract int getCount();

    public abstract boolean isActive();

    public abstract TemperatureValue2 getTemperature();
}
