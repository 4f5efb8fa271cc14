package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class DonenessSummary implements Parcelable {
    public static DonenessSummary create(String deviceName, int donenessLevel) {
        // Every summary built here is a ProbeKey holding name and level.
        return new ProbeKey(deviceName, donenessLevel);
    }

    public abstract String getName();

    public abstract int getDonenessLevel();
}
