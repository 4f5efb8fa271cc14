/*
 * Supplies RatePromptInteractor instances. get constructs one from a RateMePromptTracker, an
 * AccountRepository and a SystemClock2 taken from their providers, then runs the held members
 * injector over that same object before returning it. The constructor arguments are therefore
 * fixed before any field injection.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.RateMePromptTracker;
import com.syrerex.igrill.utils.SystemClock2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<RatePromptInteractor> {
  private final MembersInjector<RatePromptInteractor> injector;

  private final Provider<RateMePromptTracker> rateMePromptTrackerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SystemClock2> systemClockProvider;

  /**
   * The provider order here must match create and the interactor construction in get, and because
   * the three types differ, swapping two of them in these calls fails to compile.
   */
  public SessionPresenterFactory(MembersInjector<RatePromptInteractor> injector,
      Provider<RateMePromptTracker> rateMePromptTrackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SystemClock2> systemClockProvider) {
    this.injector = injector;
    this.rateMePromptTrackerProvider = rateMePromptTrackerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.systemClockProvider = systemClockProvider;
  }

  /**
   * Each call creates a new interactor and queries all three providers.
   */
  @Override
  public RatePromptInteractor get() {
    return (RatePromptInteractor) MembersInjectors.injectMembers(injector, new RatePromptInteractor(rateMePromptTrackerProvider.get(), accountRepositoryProvider.get(), systemClockProvider.get()));
  }

  public static Factory<RatePromptInteractor> create(
      MembersInjector<RatePromptInteractor> injector,
      Provider<RateMePromptTracker> rateMePromptTrackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SystemClock2> systemClockProvider) {
    return new SessionPresenterFactory(injector, rateMePromptTrackerProvider, accountRepositoryProvider, systemClockProvider);
  }
}
