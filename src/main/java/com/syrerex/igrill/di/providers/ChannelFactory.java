/*
 * Wires two color stores into a DeviceSettingsRepository on demand. Each get() resolves both
 * providers and calls the module anew, so whether callers share one result is up to
 * provideDeviceSettingsRepository.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.data.remote.DefaultProbeColorStore;
import com.syrerex.igrill.data.remote.ProbeColorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds DeviceSettingsRepository from a DefaultProbeColorStore and a ProbeColorStore through
 * provideDeviceSettingsRepository.
 */
public final class ChannelFactory
implements Factory<DeviceSettingsRepository> {
    private final ProvidersModule module;
    /**
     * Yields the DefaultProbeColorStore, passed as the first argument.
     */
    private final Provider<DefaultProbeColorStore> presetProvider;
    /**
     * Yields the ProbeColorStore, passed as the second argument; the two providers have different
     * types, so swapping them is a compile error.
     */
    private final Provider<ProbeColorStore> channelProvider;

    public ChannelFactory(ProvidersModule providersModule, Provider<DefaultProbeColorStore> provider, Provider<ProbeColorStore> provider2) {
        this.module = providersModule;
        this.presetProvider = provider;
        this.channelProvider = provider2;
    }

    public static Factory<DeviceSettingsRepository> create(ProvidersModule providersModule, Provider<DefaultProbeColorStore> provider, Provider<ProbeColorStore> provider2) {
        return new ChannelFactory(providersModule, provider, provider2);
    }

    @Override
    public DeviceSettingsRepository get() {
        // presetProvider is resolved before channelProvider, following Java's left-to-right
        // argument evaluation.
        DeviceSettingsRepository deviceSettingsRepository = this.module.provideDeviceSettingsRepository(this.presetProvider.get(), this.channelProvider.get());
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(deviceSettingsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return deviceSettingsRepository;
    }
}
