/*
 * Supplies ConnectionPresenter instances for Dagger. Each get() reads one Scheduler from its
 * provider and passes it to the constructor as uiScheduler. It then runs the members injector,
 * which also receives the scheduler provider and sets the loader field.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class ConnectionPresenterFactory implements Factory<ConnectionPresenter> {
  private final MembersInjector<ConnectionPresenter> connectionPresenterMembersInjector;
  private final Provider<Scheduler> schedulerProvider;

  public ConnectionPresenterFactory(
      MembersInjector<ConnectionPresenter> connectionPresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {
    this.connectionPresenterMembersInjector = connectionPresenterMembersInjector;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ConnectionPresenter get() {
    // The constructor runs before injection, so the constructor scheduler is in place before
    // BaseMembersInjector.injectScheduler is called.
    return MembersInjectors.injectMembers(connectionPresenterMembersInjector, new ConnectionPresenter(schedulerProvider.get()));
  }

  public static Factory<ConnectionPresenter> create(
      MembersInjector<ConnectionPresenter> connectionPresenterMembersInjector,
      Provider<Scheduler> schedulerProvider) {  
    return new ConnectionPresenterFactory(connectionPresenterMembersInjector, schedulerProvider);
  }
}
