/*
 * Dagger factory that builds a new CustomDeviceNamePrefs on each get() around the PreferenceStore
 * obtained from its provider.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProbeDeviceHolderFactory implements Factory<CustomDeviceNamePrefs> {
    private final Provider<PreferenceStore> preferenceStore;

    public ProbeDeviceHolderFactory(Provider<PreferenceStore> provider) {
        this.preferenceStore = provider;
    }

    public static Factory<CustomDeviceNamePrefs> create(Provider<PreferenceStore> provider) {
        return new ProbeDeviceHolderFactory(provider);
    }

    @Override
    public CustomDeviceNamePrefs get() {
        return new CustomDeviceNamePrefs(this.preferenceStore.get());
    }
}
