/*
 * Gives dependents a BluetoothAvailabilityChecker built by ProvidersModule from a Context;
 * SyncFactory takes this type as its first dependency.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BluetoothAvailabilityChecker from a Context through provideBluetoothAvailabilityChecker. The Context
 * provider is asked on every get(), so no Context is held from construction.
 */
public final class StorageFactory2
implements Factory<BluetoothAvailabilityChecker> {
    private final ProvidersModule module;
    /**
     * Kept as a provider rather than a Context, so the Context is resolved inside get() and not at
     * construction.
     */
    private final Provider<Context> contextProvider;

    public StorageFactory2(ProvidersModule providersModule, Provider<Context> provider) {
        this.module = providersModule;
        this.contextProvider = provider;
    }

    public static Factory<BluetoothAvailabilityChecker> create(ProvidersModule providersModule, Provider<Context> provider) {
        return new StorageFactory2(providersModule, provider);
    }

    @Override
    public BluetoothAvailabilityChecker get() {
        // The module is called on each get() with a fresh Context lookup, so whether the checker
        // is shared depends on provideBluetoothAvailabilityChecker.
        BluetoothAvailabilityChecker bluetoothAvailabilityChecker = this.module.provideBluetoothAvailabilityChecker(this.contextProvider.get());
        // A null checker throws NullPointerException with this message.
        Preconditions.checkNotNull(bluetoothAvailabilityChecker, "Cannot return null from a non-@Nullable @Provides method");
        return bluetoothAvailabilityChecker;
    }
}
