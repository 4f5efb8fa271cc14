/*
 * Fills a StatePresenter after construction. The scheduler provider goes to
 * BaseMembersInjector.injectScheduler, then source gets a DeviceRepository2 and presenter a
 * ProbePresenter, each resolved once per injection. loadState reads both fields, so the presenter
 * must be injected before its stream is subscribed.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class StatePresenterMembersInjector implements MembersInjector<StatePresenter> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<DeviceRepository2> sourceProvider;
  private final Provider<ProbePresenter> presenterProvider;

  public StatePresenterMembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceRepository2> sourceProvider,
      Provider<ProbePresenter> presenterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sourceProvider = sourceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatePresenter> create(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceRepository2> sourceProvider,
      Provider<ProbePresenter> presenterProvider) {
    return new StatePresenterMembersInjector(schedulerProvider, sourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatePresenter instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called with the provider itself, ahead of the two field writes.
    BaseMembersInjector.injectScheduler(instance, schedulerProvider);
    instance.source = sourceProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
