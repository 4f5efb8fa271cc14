/*
 * Supplies a PreferenceStore from ProvidersModule.provideIgrillPreferences, using a Context
 * fetched from its provider on every get().
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothFactory
implements Factory<PreferenceStore> {
    private final ProvidersModule module;
    private final Provider<Context> contextProvider;

    public BluetoothFactory(ProvidersModule providersModule, Provider<Context> provider) {
        this.module = providersModule;
        this.contextProvider = provider;
    }

    public static Factory<PreferenceStore> create(ProvidersModule providersModule, Provider<Context> provider) {
        return new BluetoothFactory(providersModule, provider);
    }

    @Override
    public PreferenceStore get() {
        // ScannerFactory2 supplies the same PreferenceStore type through provideProbePreferences,
        // so which instance a consumer gets depends on which factory is wired to it.
        PreferenceStore preferenceStore = this.module.provideIgrillPreferences(this.contextProvider.get());
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
        return preferenceStore;
    }
}
