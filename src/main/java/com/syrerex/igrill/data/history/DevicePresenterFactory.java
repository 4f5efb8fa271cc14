/*
 * Supplies DevicePresenter instances for Dagger. Each get() reads a Scheduler from its provider
 * and passes it to the constructor as uiScheduler. It returns the presenter after the members
 * injector has set the scheduler, repository and source.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class DevicePresenterFactory implements Factory<DevicePresenter> {
  private final MembersInjector<DevicePresenter> devicePresenterMembersInjector;
  private final Provider<Scheduler> schedulerProvider;

  public DevicePresenterFactory(
      MembersInjector<DevicePresenter> devicePresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {
    this.devicePresenterMembersInjector = devicePresenterMembersInjector;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DevicePresenter get() {
    // The scheduler is resolved anew on each call, and each call gives a new presenter.
    return MembersInjectors.injectMembers(devicePresenterMembersInjector, new DevicePresenter(schedulerProvider.get()));
  }

  public static Factory<DevicePresenter> create(
      MembersInjector<DevicePresenter> devicePresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {  
    return new DevicePresenterFactory(devicePresenterMembersInjector, schedulerProvider);
  }
}
