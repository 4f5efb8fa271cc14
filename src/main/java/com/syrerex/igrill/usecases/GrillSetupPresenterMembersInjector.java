/*
 * Injects the uiScheduler field of an existing PolicyUpdatedUseCase from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class GrillSetupPresenterMembersInjector
    implements MembersInjector<PolicyUpdatedUseCase> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public GrillSetupPresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(PolicyUpdatedUseCase instance) {
    // A null target throws NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so which Scheduler lands here depends on its
    // binding.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<PolicyUpdatedUseCase> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new GrillSetupPresenterMembersInjector(uiSchedulerProvider);
  }
}
