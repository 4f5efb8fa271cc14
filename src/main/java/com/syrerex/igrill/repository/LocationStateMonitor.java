package com.syrerex.igrill.repository;

import android.content.Context;
import android.location.LocationManager;

import com.polidea.rxandroidble.internal.x.j;

import g.f_2;

import java.util.concurrent.TimeUnit;

public class LocationStateMonitor {

    j locationSource;

    /**
     * Package-private, so built by LocationMonitorFactory. LOCATION_SERVICE yields a
     * LocationManager, which the cast relies on.
     */
    LocationStateMonitor(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationSource = new j(manager);
    }

    // Polls the location state every second and emits only changes.
    public f_2<Boolean> observeLocationState() {
        return f_2.a(0L, 1L, TimeUnit.SECONDS)
                .i(tick -> locationSource.a())
                .e()
                .l();

    }
}
