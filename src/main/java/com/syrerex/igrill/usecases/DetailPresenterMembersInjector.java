/*
 * Sets the uiScheduler field on an already built HasPulseDevicesUseCase, taking the Scheduler from
 * the held provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DetailPresenterMembersInjector
    implements MembersInjector<HasPulseDevicesUseCase> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public DetailPresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(HasPulseDevicesUseCase instance) {
    // Rejects a null target with NullPointerException, and no field is touched in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on each injection rather than once at construction.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<HasPulseDevicesUseCase> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new DetailPresenterMembersInjector(uiSchedulerProvider);
  }
}
