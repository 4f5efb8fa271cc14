/*
 * Supplies AmbientTemperatureAlertUseCase instances. get builds one from a DeviceStatusTextUseCase
 * and a Scheduler drawn from the providers, then runs the held members injector over it, so the
 * constructor arguments are set before the injected fields.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class ScanPresenterFactory implements Factory<AmbientTemperatureAlertUseCase> {
  private final MembersInjector<AmbientTemperatureAlertUseCase> injector;

  private final Provider<DeviceStatusTextUseCase> deviceStatusTextProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public ScanPresenterFactory(MembersInjector<AmbientTemperatureAlertUseCase> injector,
      Provider<DeviceStatusTextUseCase> deviceStatusTextProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.injector = injector;
    this.deviceStatusTextProvider = deviceStatusTextProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Each call makes a new use case and queries both providers again. The Scheduler here is a
   * constructor argument, separate from whatever the members injector sets afterwards on the same
   * object.
   */
  @Override
  public AmbientTemperatureAlertUseCase get() {
    return (AmbientTemperatureAlertUseCase) MembersInjectors.injectMembers(injector, new AmbientTemperatureAlertUseCase(deviceStatusTextProvider.get(), uiSchedulerProvider.get()));
  }

  public static Factory<AmbientTemperatureAlertUseCase> create(
      MembersInjector<AmbientTemperatureAlertUseCase> injector,
      Provider<DeviceStatusTextUseCase> deviceStatusTextProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new ScanPresenterFactory(injector, deviceStatusTextProvider, uiSchedulerProvider);
  }
}
