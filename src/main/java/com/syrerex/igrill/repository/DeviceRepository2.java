package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;

import g.a_2;
import g.f_2;

import java.util.Set;

/**
 * Implemented by DeviceRepositoryImpl. Devices are looked up by id, name or MAC address strings;
 * disconnectDevice returns a_2 rather than f_2.
 */
public interface DeviceRepository2 {
    f_2<IgrillDevice> getDeviceById(String id);

    f_2<Set<IgrillDevice>> getKnownDevices();

    f_2<Set<IgrillDevice>> getConnectedDevices();

    f_2<Boolean> isDeviceNameKnown(String deviceName);

    f_2<IgrillDevice> getFirstConnectedDevice();

    a_2 disconnectDevice(IgrillDevice device);

    f_2<Boolean> isConnected(String macAddress);

    f_2<Probe> getDeviceData(IgrillDevice device);

    f_2<Probe> getDeviceReadings(IgrillDevice device);

    f_2<IgrillDevice> getNewlyDiscoveredDevices();

    f_2<IgrillDevice> observeDevice(IgrillDevice device);
}
