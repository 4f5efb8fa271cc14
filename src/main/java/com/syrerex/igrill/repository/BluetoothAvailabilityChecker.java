/*
 * Reports as an observable of booleans whether Bluetooth can be used. The current enabled state
 * comes first, then one usable flag per adapter state change, with repeats dropped.
 */
package com.syrerex.igrill.repository;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.polidea.rxandroidble.RxBleAdapterStateObservable;

import rx.Observable;

public class BluetoothAvailabilityChecker {

    private final Context context;

    public BluetoothAvailabilityChecker(Context context) {
        this.context = context;
    }

    private boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return (bluetoothAdapter != null) && bluetoothAdapter.isEnabled();
    }

    public Observable<Boolean> observeAvailability() {
        RxBleAdapterStateObservable rxBleClient = new RxBleAdapterStateObservable(context);
        Observable<Boolean> eventListener = rxBleClient.map(RxBleAdapterStateObservable.BleAdapterState::isUsable);
        // The first value is read when this method is called, not at subscription. Because
        // distinctUntilChanged sits before startWith, that first value may be followed by an equal
        // one.
        return eventListener.distinctUntilChanged().startWith(isBluetoothEnabled());

    }

}
