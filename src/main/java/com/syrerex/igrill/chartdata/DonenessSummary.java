package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class DonenessSummary implements Parcelable {
    public static DonenessSummary create(String deviceId, int probeIndex) {
        // Every summary built here is a ProbeKey holding device id and probe index.
        return new ProbeKey(deviceId, probeIndex);
    }

    public abstract String getDeviceId();

    public abstract int getProbeIndex();
}
