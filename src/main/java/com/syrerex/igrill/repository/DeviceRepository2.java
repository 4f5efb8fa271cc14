package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;

import rx.Completable;
import rx.Observable;

import java.util.Set;

/**
 * Implemented by DeviceRepositoryImpl. Devices are looked up by id, name or MAC address strings;
 * disconnectDevice returns Completable rather than Observable.

 */
public interface DeviceRepository2 {
    Observable<IgrillDevice> getDeviceById(String id);

    Observable<Set<IgrillDevice>> getKnownDevices();

    Observable<Set<IgrillDevice>> getConnectedDevices();

    Observable<Boolean> isDeviceNameKnown(String deviceName);

    Observable<IgrillDevice> getFirstConnectedDevice();

    Completable disconnectDevice(IgrillDevice device);

    Observable<Boolean> isDisconnected(String macAddress);

    Observable<Probe> getDeviceData(IgrillDevice device);

    Observable<Probe> getDeviceReadings(IgrillDevice device);

    Observable<IgrillDevice> getNewlyDiscoveredDevices();

    Observable<IgrillDevice> observeDevice(IgrillDevice device);
}
