/*
 * Supplies ListPresenter instances for Dagger. Each get() reads a Scheduler from its provider and
 * builds a new presenter with it as uiScheduler. It returns the presenter after the members
 * injector has set the scheduler, source and presenter fields.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<ListPresenter> {
  private final MembersInjector<ListPresenter> listPresenterMembersInjector;
  private final Provider<Scheduler> schedulerProvider;

  public ListPresenterFactory(
      MembersInjector<ListPresenter> listPresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {
    this.listPresenterMembersInjector = listPresenterMembersInjector;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ListPresenter get() {
    // Construction comes first, so the constructor scheduler is set before injection runs.
    return MembersInjectors.injectMembers(listPresenterMembersInjector, new ListPresenter(schedulerProvider.get()));
  }

  public static Factory<ListPresenter> create(
      MembersInjector<ListPresenter> listPresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {
    return new ListPresenterFactory(listPresenterMembersInjector, schedulerProvider);
  }
}
