/*
 * Fills uiScheduler on an already built AmbientTemperatureAlertUseCase from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ScanPresenterMembersInjector
    implements MembersInjector<AmbientTemperatureAlertUseCase> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public ScanPresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(AmbientTemperatureAlertUseCase instance) {
    // A null instance throws NullPointerException and nothing is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, and because this field is set after construction,
    // the constructor can't read it.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<AmbientTemperatureAlertUseCase> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new ScanPresenterMembersInjector(uiSchedulerProvider);
  }
}
