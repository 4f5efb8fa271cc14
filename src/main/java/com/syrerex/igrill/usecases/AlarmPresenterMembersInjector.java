/*
 * Supplies ConnectionDroppedAlertUseCase instances. get constructs one from a
 * DeviceStatusTextUseCase and a Scheduler drawn from the providers, then passes it through the
 * held members injector, so constructor dependencies exist before field injection runs.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class AlarmPresenterMembersInjector implements Factory<ConnectionDroppedAlertUseCase> {
  private final MembersInjector<ConnectionDroppedAlertUseCase> injector;

  private final Provider<DeviceStatusTextUseCase> deviceStatusTextProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public AlarmPresenterMembersInjector(
      MembersInjector<ConnectionDroppedAlertUseCase> injector,
      Provider<DeviceStatusTextUseCase> deviceStatusTextProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.injector = injector;
    this.deviceStatusTextProvider = deviceStatusTextProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * The Scheduler fetched here goes to the constructor, and whatever fields the injector sets are
   * filled afterwards on the same object, which is the one returned.
   */
  @Override
  public ConnectionDroppedAlertUseCase get() {
    return (ConnectionDroppedAlertUseCase) MembersInjectors.injectMembers(injector, new ConnectionDroppedAlertUseCase(deviceStatusTextProvider.get(), uiSchedulerProvider.get()));
  }

  public static Factory<ConnectionDroppedAlertUseCase> create(
      MembersInjector<ConnectionDroppedAlertUseCase> injector,
      Provider<DeviceStatusTextUseCase> deviceStatusTextProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new AlarmPresenterMembersInjector(injector, deviceStatusTextProvider, uiSchedulerProvider);
  }
}
