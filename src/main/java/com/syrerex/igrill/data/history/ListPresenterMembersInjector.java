/*
 * Fills a ListPresenter after construction. The scheduler provider goes to
 * BaseMembersInjector.injectScheduler, source gets a DeviceRepository2 and presenter a
 * ProbePresenter, each from its provider once per injection. buildSingle needs both fields set
 * before its stream is subscribed.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ListPresenterMembersInjector implements MembersInjector<ListPresenter> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<DeviceRepository2> sourceProvider;
  private final Provider<ProbePresenter> presenterProvider;

  public ListPresenterMembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceRepository2> sourceProvider,
      Provider<ProbePresenter> presenterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sourceProvider = sourceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListPresenter> create(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceRepository2> sourceProvider,
      Provider<ProbePresenter> presenterProvider) {
    return new ListPresenterMembersInjector(schedulerProvider, sourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ListPresenter instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved Scheduler.
    BaseMembersInjector.injectScheduler(instance, schedulerProvider);
    instance.source = sourceProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
