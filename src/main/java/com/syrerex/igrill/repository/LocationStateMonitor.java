package com.syrerex.igrill.repository;

import android.content.Context;
import android.location.LocationManager;

import com.polidea.rxandroidble.internal.util.CheckerLocationProvider;

import rx.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Reports whether location providers are enabled by polling a CheckerLocationProvider built from
 * the system LocationManager.
 */
public class LocationStateMonitor {

    CheckerLocationProvider locationSource;

    LocationStateMonitor(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationSource = new CheckerLocationProvider(manager);
    }

    // Polls the location state every second and emits only changes.
    public Observable<Boolean> observeLocationState() {
        // With an initial delay of 0 the first poll runs at once, so a subscriber gets the current
        // state straight away; onBackpressureLatest keeps only the newest value for a slow
        // consumer.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(tick -> locationSource.isLocationProviderEnabled())
                .distinctUntilChanged()
                .onBackpressureLatest();


    }
}
