/*
 * Injects a DeviceListPresenter by handing the scheduler provider to
 * BaseMembersInjector.injectScheduler and then setting loader to a DeviceLoader from its provider.
 * The factory's constructor call passes no scheduler, so in the shown code this is the only place
 * the presenter receives a scheduler provider.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DeviceListPresenterMembersInjector implements
    MembersInjector<DeviceListPresenter> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<DeviceLoader> loaderProvider;

  public DeviceListPresenterMembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceLoader> loaderProvider) {  
    this.schedulerProvider = schedulerProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<DeviceListPresenter> create(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceLoader> loaderProvider) {  
    return new DeviceListPresenterMembersInjector(schedulerProvider, loaderProvider);
  }

  @Override
  public void injectMembers(DeviceListPresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMembersInjector.injectScheduler(instance, schedulerProvider);
    instance.loader = loaderProvider.get();
  }
}
