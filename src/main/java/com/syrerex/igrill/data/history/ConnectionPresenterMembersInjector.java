/*
 * Fills a ConnectionPresenter after construction. The scheduler provider goes to
 * BaseMembersInjector.injectScheduler, and loader takes a ProbeHistoryEntriesProducer from its
 * provider, which buildSingle needs before any use.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ConnectionPresenterMembersInjector implements MembersInjector<ConnectionPresenter> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<ProbeHistoryEntriesProducer> loaderProvider;

  public ConnectionPresenterMembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<ProbeHistoryEntriesProducer> loaderProvider) {  
    this.schedulerProvider = schedulerProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ConnectionPresenter> create(
      Provider<Scheduler> schedulerProvider,
      Provider<ProbeHistoryEntriesProducer> loaderProvider) {  
    return new ConnectionPresenterMembersInjector(schedulerProvider, loaderProvider);
  }

  @Override
  public void injectMembers(ConnectionPresenter instance) {
    // Rejecting null here means a bad target fails before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called before loader is set, with the provider itself rather than a resolved Scheduler.
    BaseMembersInjector.injectScheduler(instance, schedulerProvider);
    instance.loader = loaderProvider.get();
  }
}
