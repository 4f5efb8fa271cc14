/*
 * Sets uiScheduler on an existing ProbePlacementGuideUseCase from a Scheduler provider, without
 * constructing the use case.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProfilePresenterMembersInjector
    implements MembersInjector<ProbePlacementGuideUseCase> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public ProfilePresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(ProbePlacementGuideUseCase instance) {
    // A null target throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A Scheduler is fetched for every injection rather than held here.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<ProbePlacementGuideUseCase> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new ProfilePresenterMembersInjector(uiSchedulerProvider);
  }
}
