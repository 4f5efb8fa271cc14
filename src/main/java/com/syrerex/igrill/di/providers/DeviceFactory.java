/*
 * Gives dependents a DeviceBonder, with the module as its only state; the factory holds no
 * Provider fields.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.devices.DeviceBonder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DeviceBonder from provideDeviceBonder, which takes no inputs. Each get() asks the module
 * again.
 */
public final class DeviceFactory
implements Factory<DeviceBonder> {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final ProvidersModule module;

    public DeviceFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static Factory<DeviceBonder> create(ProvidersModule providersModule) {
        return new DeviceFactory(providersModule);
    }

    @Override
    public DeviceBonder get() {
        DeviceBonder deviceBonder = this.module.provideDeviceBonder();
        // Throws NullPointerException with this message if provideDeviceBonder returns null.
        Preconditions.checkNotNull(deviceBonder, "Cannot return null from a non-@Nullable @Provides method");
        return deviceBonder;
    }
}
