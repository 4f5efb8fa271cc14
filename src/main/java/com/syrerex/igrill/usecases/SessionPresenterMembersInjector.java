/*
 * Sets uiScheduler on an existing RatePromptInteractor from a Scheduler provider.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class SessionPresenterMembersInjector
    implements MembersInjector<RatePromptInteractor> {
  private final Provider<Scheduler> uiSchedulerProvider;

  public SessionPresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(RatePromptInteractor instance) {
    // A null target throws NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so this injector holds no Scheduler of its own.
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<RatePromptInteractor> create(
      Provider<Scheduler> uiSchedulerProvider) {
    return new SessionPresenterMembersInjector(uiSchedulerProvider);
  }
}
