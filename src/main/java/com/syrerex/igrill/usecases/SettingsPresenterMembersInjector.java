/*
 * Sets uiScheduler on an existing StartGrillSessionUseCase from a Scheduler provider, and leaves
 * the constructor dependencies to the factory.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class SettingsPresenterMembersInjector
    implements MembersInjector<StartGrillSessionUseCase> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public SettingsPresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(StartGrillSessionUseCase instance) {
    // A null target throws NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs after construction, so it overwrites whatever value the field held once the
    // constructor finished.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<StartGrillSessionUseCase> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new SettingsPresenterMembersInjector(uiSchedulerProvider);
  }
}
