/*
 * Supplies a PreferenceStore from ProvidersModule.provideProbePreferences, passing a Context
 * fetched anew on each get().
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerFactory2
implements Factory<PreferenceStore> {
    private final ProvidersModule module;
    private final Provider<Context> contextProvider;

    public ScannerFactory2(ProvidersModule providersModule, Provider<Context> provider) {
        this.module = providersModule;
        this.contextProvider = provider;
    }

    public static Factory<PreferenceStore> create(ProvidersModule providersModule, Provider<Context> provider) {
        return new ScannerFactory2(providersModule, provider);
    }

    @Override
    public PreferenceStore get() {
        // BluetoothFactory yields the same PreferenceStore type from provideIgrillPreferences; the
        // module method called here is what tells the two apart.
        PreferenceStore preferenceStore = this.module.provideProbePreferences(this.contextProvider.get());
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
        return preferenceStore;
    }
}
