package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import g.i;

import javax.inject.Provider;

/**
 * Writes only uiScheduler. The constructor dependencies come from ScanPresenterFactory.
 */
public final class ScanPresenterMembersInjector
    implements MembersInjector<AmbientTemperatureAlertUseCase> {
  private final Provider<i> uiSchedulerProvider;

  public ScanPresenterMembersInjector(Provider<i> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(AmbientTemperatureAlertUseCase instance) {
    // Checked before the field write, so a null instance triggers no provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<AmbientTemperatureAlertUseCase> create(
      Provider<i> uiSchedulerProvider) {
    return new ScanPresenterMembersInjector(uiSchedulerProvider);
  }
}
