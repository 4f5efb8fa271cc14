/*
 * Decides whether a device counts as supported: its config must report a propane level sensor and
 * its model number must match one of two listed values, ignoring case. Propane readings come
 * straight from the device's own Observable.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.connection.BatteryLevel;
import com.syrerex.igrill.devices.IgrillDevice;

import rx.Observable;

public class DeviceSupportChecker {

    public DeviceSupportChecker() {

    }

    private boolean supportsPropaneLevel(IgrillDevice device) {
        // The config check comes first, so a device without the sensor is rejected whatever its
        // model number.
        if(!device.getConfig().getSupportsPropaneLevelSensor()) {
            return false;
        }

        boolean isSpecialModelName = false;
        String modelNumber = device.getModelNumber();
        if (modelNumber.equalsIgnoreCase("IGRL0005") || modelNumber.equalsIgnoreCase("IGRL005")) {
            isSpecialModelName = true;
        }

        return isSpecialModelName;
    }

    public boolean isSupportedDevice(IgrillDevice device) {
        return supportsPropaneLevel(device);
    }

    public Observable<
BatteryLevel> getPropaneLevel(IgrillDevice device) {
        return device.getPropaneLevel();
    }
}
