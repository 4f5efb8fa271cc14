/*
 * Holds one IgrillDevice reference, set once in the constructor and never changed.
 */
package com.syrerex.igrill.devices;

public class DeviceHolder {

    private final IgrillDevice device;

    public DeviceHolder(IgrillDevice device) {
        this.device = device;
    }

    public IgrillDevice getDevice() {
        return device;
    }

}
