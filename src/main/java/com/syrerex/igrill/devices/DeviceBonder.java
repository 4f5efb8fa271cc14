package com.syrerex.igrill.devices;

import android.bluetooth.BluetoothDevice;

import com.polidea.rxandroidble.RxBleDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceBonder {

    /**
     * Request bonding (pairing) to the target device.
     */
    void bond(RxBleDevice device) {
        BluetoothDevice bluetoothDevice = device.getBluetoothDevice();
        bluetoothDevice.createBond();
    }

    public int getBondState(RxBleDevice device) {
        BluetoothDevice bluetoothDevice = device.getBluetoothDevice();
        // Returns one of the BluetoothDevice constants BOND_NONE, BOND_BONDING or BOND_BONDED.
        return bluetoothDevice.getBondState();
    }

    void unbond(RxBleDevice device) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        BluetoothDevice bluetoothDevice = device.getBluetoothDevice();
        invokeRemoveBond(bluetoothDevice);
    }

    private void invokeRemoveBond(BluetoothDevice bluetoothDevice) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Get a reference to the removeBond method of the found BluetoothDevice instance
        Method removeBondMethod = bluetoothDevice.getClass().getMethod("removeBond");

        // Call android.bluetooth.BluetoothDevice.removeBond() (may throw exceptions which we re-throw)
        removeBondMethod.invoke(bluetoothDevice);
    }

}
