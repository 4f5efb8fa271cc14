/*
 * Sets the uiScheduler field on an existing MinVersionCheckUseCase from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProbePresenterMembersInjector
    implements MembersInjector<MinVersionCheckUseCase> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public ProbePresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(MinVersionCheckUseCase instance) {
    // A null target throws NullPointerException, and no provider is queried in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Scheduler is fetched on each injection and is not cached in this injector.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<MinVersionCheckUseCase> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new ProbePresenterMembersInjector(uiSchedulerProvider);
  }
}
