/*
 * Dagger factory that combines three providers, for a TimerRepository, an AndroidTimerHelper and a
 * SystemClock2, into a TimerInteractor. The providers are stored when the factory is constructed
 * and are each asked exactly once inside every get call, whose results go to a new interactor, so
 * this factory never caches an interactor between calls.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.TimerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDependencyFactory implements Factory<TimerInteractor> {
  private final Provider<TimerRepository> storeProvider;
  private final Provider<AndroidTimerHelper> firstProvider;
  private final Provider<SystemClock2> secondProvider;

  public ThreeDependencyFactory(
      Provider<TimerRepository> storeProvider,
      Provider<AndroidTimerHelper> firstProvider,
      Provider<SystemClock2> secondProvider) {
    this.storeProvider = storeProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public TimerInteractor get() {
    // Arguments follow the interactor constructor's order and are evaluated left to right:
    // repository, then helper, then clock.
    return new TimerInteractor(
        storeProvider.get(),
        firstProvider.get(),
        secondProvider.get());
  }

  public static Factory<TimerInteractor> create(
      Provider<TimerRepository> storeProvider,
      Provider<AndroidTimerHelper> firstProvider,
      Provider<SystemClock2> secondProvider) {
    // Positional order must match the constructor, because the parameter names give no hint of
    // which type each slot expects.
    return new ThreeDependencyFactory(storeProvider, firstProvider, secondProvider);
  }
}
