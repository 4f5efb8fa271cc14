/*
 * Fills the uiScheduler field of an existing NetworkConnectedUseCase from a Scheduler provider,
 * and never constructs the use case itself.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ConfigPresenterMembersInjector
    implements MembersInjector<NetworkConnectedUseCase> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public ConfigPresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(NetworkConnectedUseCase instance) {
    // A null target fails fast with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so two use cases share a Scheduler only if the
    // binding returns the same one.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<NetworkConnectedUseCase> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new ConfigPresenterMembersInjector(uiSchedulerProvider);
  }
}
