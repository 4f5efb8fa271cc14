/*
 * Dagger factory for KnownDevicesMonitor, which is built only through its constructor. get() takes
 * a device repository and a known-device cache from the providers and passes them in that order.
 * No members injector is involved, and each call returns a new monitor.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.KnownDeviceCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeRepositoryTaskFactory implements Factory<KnownDevicesMonitor> {
    private final Provider<DeviceRepository2> deviceRepositoryProvider;
    private final Provider<KnownDeviceCache> probeRepositoryProvider;

    public ProbeRepositoryTaskFactory(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<KnownDeviceCache> probeRepositoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.probeRepositoryProvider = probeRepositoryProvider;
    }

    @Override
    public KnownDevicesMonitor get() {
        return new KnownDevicesMonitor(this.deviceRepositoryProvider.get(), this.probeRepositoryProvider.get());
    }

    /**
     * Does the same as the constructor, returned as the Factory type.
     */
    public static Factory<KnownDevicesMonitor> create(Provider<DeviceRepository2> deviceRepositoryProvider, Provider<KnownDeviceCache> probeRepositoryProvider) {
        return new ProbeRepositoryTaskFactory(deviceRepositoryProvider, probeRepositoryProvider);
    }
}
