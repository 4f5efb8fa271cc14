/*
 * Supplies StatePresenter instances for Dagger. Each get() reads a Scheduler from its provider and
 * builds a new presenter that stores it as uiScheduler. It returns the presenter after the members
 * injector has set the scheduler, source and presenter.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class StatePresenterFactory implements Factory<StatePresenter> {
  private final MembersInjector<StatePresenter> statePresenterMembersInjector;
  private final Provider<Scheduler> schedulerProvider;

  public StatePresenterFactory(
      MembersInjector<StatePresenter> statePresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {
    this.statePresenterMembersInjector = statePresenterMembersInjector;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatePresenter get() {
    // Each call resolves the scheduler anew and returns a distinct presenter.
    return MembersInjectors.injectMembers(statePresenterMembersInjector, new StatePresenter(schedulerProvider.get()));
  }

  public static Factory<StatePresenter> create(
      MembersInjector<StatePresenter> statePresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {
    return new StatePresenterFactory(statePresenterMembersInjector, schedulerProvider);
  }
}
