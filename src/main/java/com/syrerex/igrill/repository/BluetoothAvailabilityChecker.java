package com.syrerex.igrill.repository;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.polidea.rxandroidble.x;

import g.f_2;

/**
 * Reports Bluetooth availability. A device with no adapter counts as unavailable.
 */
public class BluetoothAvailabilityChecker {

    private final Context context;

    public BluetoothAvailabilityChecker(Context context) {
        this.context = context;
    }

    private boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return (bluetoothAdapter != null) && bluetoothAdapter.isEnabled();
    }

    public f_2<Boolean> observeAvailability() {
        // A new client is created on every call to observeAvailability.
        x rxBleClient = new x(context);
        f_2<Boolean> eventListener = rxBleClient.i(x.b_2::a);
        // isBluetoothEnabled() is evaluated once, when observeAvailability runs.
        return eventListener.e().e(isBluetoothEnabled());
    }

}
