/*
 * Builds LowBatteryAlertUseCase instances for Dagger. Each get() call reads a scheduler, the
 * device repository, the device name provider and the string formatter from their providers and
 * passes all four to the constructor. It then hands the new object to the members injector before
 * returning it.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class LowBatteryAlertUseCaseFactory implements Factory<LowBatteryAlertUseCase> {
    private final MembersInjector<LowBatteryAlertUseCase> injector;

    /**
     * Supplies the Scheduler constructor argument. This provider is separate from whatever
     * scheduler the members injector writes to uiScheduler afterwards.
     */
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<com.syrerex.igrill.repository.DeviceRepository2> devicesRepositoryProvider;

    private final Provider<com.syrerex.igrill.utils.DeviceNameProvider> deviceNameHelperProvider;

    private final Provider<StringFormatter> stringsRepositoryProvider;

    public LowBatteryAlertUseCaseFactory(MembersInjector<LowBatteryAlertUseCase> injector, Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.DeviceRepository2> devicesRepositoryProvider, Provider<com.syrerex.igrill.utils.DeviceNameProvider> deviceNameHelperProvider, Provider<StringFormatter> stringsRepositoryProvider) {
        this.injector = injector;
        this.schedulerProvider = schedulerProvider;
        this.devicesRepositoryProvider = devicesRepositoryProvider;
        this.deviceNameHelperProvider = deviceNameHelperProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
    }

    public static Factory<LowBatteryAlertUseCase> create(MembersInjector<LowBatteryAlertUseCase> injector, Provider<Scheduler> schedulerProvider, Provider<com.syrerex.igrill.repository.DeviceRepository2> devicesRepositoryProvider, Provider<com.syrerex.igrill.utils.DeviceNameProvider> deviceNameHelperProvider, Provider<StringFormatter> stringsRepositoryProvider) {
        return new LowBatteryAlertUseCaseFactory(injector, schedulerProvider, devicesRepositoryProvider, deviceNameHelperProvider, stringsRepositoryProvider);
    }

    @Override
    public LowBatteryAlertUseCase get() {
        // The providers are read in constructor-parameter order: scheduler, device repository,
        // name provider, string formatter. A new use case is created on every call, and field
        // injection runs only after the constructor returns.
        return MembersInjectors.injectMembers(this.injector, new LowBatteryAlertUseCase(this.schedulerProvider.get(), this.devicesRepositoryProvider.get(), this.deviceNameHelperProvider.get(), this.stringsRepositoryProvider.get()));
    }
}
