package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;

import g.a_2;
import g.j;

import java.util.concurrent.Callable;

public class DeviceOperations {


    DeviceOperations() {
    }


    public j<Boolean> isDeviceReady(IgrillDevice device) {
        return j.b(() -> device.getConfig().getSupportsLedKnobLight());
    }

    public a_2 resetDevice(IgrillDevice device) {
        // The Callable cast selects the overload; null is returned only because Callable must
        // return a value.
        return a_2.a((Callable<Object>) () -> {
            device.resetDevice();
            return null;
        });
    }

}
