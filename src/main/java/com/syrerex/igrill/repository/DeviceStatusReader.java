package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;

import g.f_2;

/**
 * Reads the device directly each time, with no caching. A null device throws NullPointerException.
 */
public class DeviceStatusReader {

    DeviceStatusReader() {
    }

    public boolean isConnected(IgrillDevice device) {
        return device.getConfig().isConnected();
    }

    public f_2<Integer> observeRssi(IgrillDevice device) {
        return device.getRssi();
    }

}
