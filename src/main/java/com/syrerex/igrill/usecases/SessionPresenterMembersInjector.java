package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import g.i;

import javax.inject.Provider;

/**
 * Writes only uiScheduler. The tracker, account repository and clock come through the constructor.
 */
public final class SessionPresenterMembersInjector
    implements MembersInjector<RatePromptInteractor> {
  private final Provider<i> uiSchedulerProvider;

  public SessionPresenterMembersInjector(Provider<i> uiSchedulerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public void injectMembers(RatePromptInteractor instance) {
    // Rejects null before reading the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uiScheduler = uiSchedulerProvider.get();
  }

  public static MembersInjector<RatePromptInteractor> create(
      Provider<i> uiSchedulerProvider) {
    return new SessionPresenterMembersInjector(uiSchedulerProvider);
  }
}
