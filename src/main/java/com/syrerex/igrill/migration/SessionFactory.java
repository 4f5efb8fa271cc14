/*
 * Dagger factory that builds a LegacyDeviceNameImporter from the custom device-name preferences
 * and the DAO session holder. Both are resolved from their providers on every get().
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<LegacyDeviceNameImporter> {
    private final Provider<CustomDeviceNamePrefs> customDeviceNamePrefs;
    private final Provider<DaoSessionHolder> daoSessionHolder;

    public SessionFactory(Provider<CustomDeviceNamePrefs> provider, Provider<DaoSessionHolder> provider2) {
        this.customDeviceNamePrefs = provider;
        this.daoSessionHolder = provider2;
    }

    public static Factory<LegacyDeviceNameImporter> create(Provider<CustomDeviceNamePrefs> provider, Provider<DaoSessionHolder> provider2) {
        return new SessionFactory(provider, provider2);
    }

    @Override
    public LegacyDeviceNameImporter get() {
        return new LegacyDeviceNameImporter(this.customDeviceNamePrefs.get(), this.daoSessionHolder.get());
    }
}
