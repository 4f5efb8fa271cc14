package com.syrerex.igrill.devices;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bus.Client;

import com.syrerex.igrill.IGrillApplication;

import timber.log.Timber;

/**
 * Follows the Bluetooth adapter state (BluetoothAdapter.ACTION_STATE_CHANGED). When Bluetooth is
 * turning off, every connected device is disconnected in order instead of dropping its link; once
 * it is off, a ResetEvent tells the listeners on the event bus that all connections are reset.
 */
public class DeviceConnection extends BroadcastReceiver {

    Client eventBus;
    ConnectionManager connectionManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, so the fields are filled before use.
        IGrillApplication.getAppComponent().inject(this);
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        Timber.i("Bluetooth adapter state changed to %d", state);
        switch (state) {
            case BluetoothAdapter.STATE_TURNING_OFF:
                connectionManager.disconnectAll();
                break;
            case BluetoothAdapter.STATE_OFF:
                eventBus.post(new ResetEvent());
                break;
            default:
                break;
        }
    }
}
