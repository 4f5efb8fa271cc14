/*
 * Reads battery information straight from an IgrillDevice: the battery flag in its config and the
 * battery level stream it supplies.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;

import rx.Observable;

public class DeviceStatusReader {

    DeviceStatusReader() {
    }

    public boolean hasBattery(IgrillDevice device) {
        return device.getConfig().getHasBattery();
    }

    public Observable<
Integer> observeBatteryLevel(IgrillDevice device) {
        return device.getBatteryLevel();
    }

}
