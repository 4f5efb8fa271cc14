package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import g.i;

import javax.inject.Provider;

/**
 * Writes only uiScheduler, after HasPulseDevicesUseCase has been built by its factory.
 */
public final class DetailPresenterMembersInjector
    implements MembersInjector<HasPulseDevicesUseCase> {
  private final Provider<i> uiSchedulerProvider;

  public DetailPresenterMembersInjector(Provider<i> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(HasPulseDevicesUseCase instance) {
    // Rejects null up front, before the scheduler provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<HasPulseDevicesUseCase> create(
      Provider<i> uiSchedulerProvider) {
    return new DetailPresenterMembersInjector(uiSchedulerProvider);
  }
}
