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

    Observable<Boolean> isDeviceConnected(String macAddress);

    Observable<IgrillDevice> getCurrentlyConnectedDevices();

    Completable disconnectDevice(IgrillDevice device);

    Observable<Boolean> isDisconnected(String macAddress);

    Observable<Probe> getProbesWithTemperature(IgrillDevice device);

    Observable<Probe> getActiveProbes(IgrillDevice device);

    Observable<IgrillDevice> getNewlyConnectedDevices();

    Observable<IgrillDevice> observeDisconnection(IgrillDevice device);
}
