/*
 * Combines Bluetooth availability and location state into visibility decisions for the
 * enable-settings screen. attachView subscribes, and combineLatest emits nothing until both
 * sources have produced a value; after that, each change in either source recomputes both flags.
 */
package com.syrerex.igrill.pages.enablesettings;

import android.util.Pair;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.LocationStateMonitor;

import rx.Scheduler;
import rx.Observable;

import timber.log.Timber;

public class EnableSystemSettingsPresenter extends BasePresenter<EnableSystemSettingsView> {

    BluetoothAvailabilityChecker bluetoothStatus;

    LocationStateMonitor locationStatus;

    Scheduler scheduler;

    EnableSystemSettingsPresenter() {

    }

    @Override
    public void attachView(EnableSystemSettingsView view) {
        super.attachView(view);
        Observable.combineLatest(bluetoothStatus.observeAvailability(),
            locationStatus.observeLocationState(),
            Pair::new)
            .observeOn(scheduler)
            .compose(bindToLifecycle())
            .subscribe(status -> {
                    // Example: with Bluetooth off, the Bluetooth group is shown and the location
                    // group is hidden, because first is false. With Bluetooth on and location off,
                    // Bluetooth is hidden and location is shown. With both on, both groups are
                    // hidden.
                    getView().setBluetoothViewsVisible(!(Boolean) status.first);
                    getView().setLocationViewsVisible((Boolean) status.first && !(Boolean) status.second);
                },
                Timber::d);
    }
}
