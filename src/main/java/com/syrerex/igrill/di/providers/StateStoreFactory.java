/*
 * Assembles a FirmwareImageLoader from a PreferenceStore, StringFormatter, AnalyticsTracker and
 * FirmwareFileNameBuilder. The providers are fixed at construction and read only in get(), and no
 * loader is kept between calls.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.backend.firmware.FirmwareFileNameBuilder;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds FirmwareImageLoader from four dependencies through provideFirmwareImageLoader. Each get()
 * resolves all four again.
 */
public final class StateStoreFactory
implements Factory<FirmwareImageLoader> {
    private final ProvidersModule module;
    /**
     * Yields the PreferenceStore, the first argument to provideFirmwareImageLoader.
     */
    private final Provider<PreferenceStore> deviceProvider;
    /**
     * Yields the StringFormatter, the second argument.
     */
    private final Provider<StringFormatter> configProvider;
    /**
     * Yields the AnalyticsTracker from the com.syrerex.igrill.repository package, the third
     * argument.
     */
    private final Provider<AnalyticsTracker> storeProvider;
    /**
     * Yields the FirmwareFileNameBuilder, the fourth argument.
     */
    private final Provider<FirmwareFileNameBuilder> stateProvider;

    public StateStoreFactory(ProvidersModule providersModule, Provider<PreferenceStore> provider, Provider<StringFormatter> provider2, Provider<AnalyticsTracker> provider3, Provider<FirmwareFileNameBuilder> provider4) {
        this.module = providersModule;
        this.deviceProvider = provider;
        this.configProvider = provider2;
        this.storeProvider = provider3;
        this.stateProvider = provider4;
    }

    /**
     * Takes the providers in the same order as the constructor; each has a distinct type, so
     * passing them out of order fails to compile.
     */
    public static Factory<FirmwareImageLoader> create(ProvidersModule providersModule, Provider<PreferenceStore> provider, Provider<StringFormatter> provider2, Provider<AnalyticsTracker> provider3, Provider<FirmwareFileNameBuilder> provider4) {
        return new StateStoreFactory(providersModule, provider, provider2, provider3, provider4);
    }

    @Override
    public FirmwareImageLoader get() {
        // Providers are asked in field order, deviceProvider first and stateProvider last; an
        // exception from one stops the rest and the module call.
        FirmwareImageLoader firmwareImageLoader = this.module.provideFirmwareImageLoader(this.deviceProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.stateProvider.get());
        // A null loader throws NullPointerException with this message.
        Preconditions.checkNotNull(firmwareImageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return firmwareImageLoader;
    }
}
