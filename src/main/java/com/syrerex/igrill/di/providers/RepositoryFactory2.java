package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the DeviceRepositoryImpl from its provider as DeviceRepository2.
 */
public final class RepositoryFactory2
implements Factory<DeviceRepository2> {
    private final ProvidersModule module;
    private final Provider<DeviceRepositoryImpl> sessionProvider;

    public RepositoryFactory2(ProvidersModule providersModule, Provider<DeviceRepositoryImpl> provider) {
        this.module = providersModule;
        this.sessionProvider = provider;
    }

    public static Factory<DeviceRepository2> create(ProvidersModule providersModule, Provider<DeviceRepositoryImpl> provider) {
        return new RepositoryFactory2(providersModule, provider);
    }

    @Override
    public DeviceRepository2 get() {
        ProvidersModule providersModule = this.module;
        DeviceRepositoryImpl deviceRepositoryImpl = this.sessionProvider.get();
        // The return value of provideDeviceRepository is discarded, and get() returns the very instance the
        // provider produced. The null check comes after this call, so a null reaches provideDeviceRepository
        // before it is rejected.
        providersModule.provideDeviceRepository(deviceRepositoryImpl);
        Preconditions.checkNotNull(deviceRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
        return deviceRepositoryImpl;
    }
}
