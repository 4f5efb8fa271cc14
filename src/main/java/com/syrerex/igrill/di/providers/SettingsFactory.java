package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.BluetoothStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BluetoothStatus through provideBluetoothStatus, which takes no inputs. Each get() calls the
 * module again, so whether callers share one instance rests on that method.
 */
public final class SettingsFactory
implements Factory<BluetoothStatus> {
    private final ProvidersModule module;

    public SettingsFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static Factory<BluetoothStatus> create(ProvidersModule providersModule) {
        return new SettingsFactory(providersModule);
    }

    @Override
    public BluetoothStatus get() {
        BluetoothStatus bluetoothStatus = this.module.provideBluetoothStatus();
        Preconditions.checkNotNull(bluetoothStatus, "Cannot return null from a non-@Nullable @Provides method");
        return bluetoothStatus;
    }
}
