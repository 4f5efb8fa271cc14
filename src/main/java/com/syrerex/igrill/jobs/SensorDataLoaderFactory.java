/*
 * Dagger factory for UnitSystemSyncMonitor, built only through its constructor. get() takes a
 * device repository and a MeasurementUnitManager from the providers and passes them in that order.
 * No members injector runs, and every call creates a new monitor.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.MeasurementUnitManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorDataLoaderFactory implements Factory<UnitSystemSyncMonitor> {
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<MeasurementUnitManager> sensorRepositoryProvider;

    public SensorDataLoaderFactory(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<MeasurementUnitManager> sensorRepositoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.sensorRepositoryProvider = sensorRepositoryProvider;
    }

    @Override
    public UnitSystemSyncMonitor get() {
        return new UnitSystemSyncMonitor(this.deviceRepositoryProvider.get(), this.sensorRepositoryProvider.get());
    }

    /**
     * Does the same as the constructor, returned as the Factory type.
     */
    public static Factory<UnitSystemSyncMonitor> create(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<MeasurementUnitManager> sensorRepositoryProvider) {
        return new SensorDataLoaderFactory(deviceRepositoryProvider, sensorRepositoryProvider);
    }
}
