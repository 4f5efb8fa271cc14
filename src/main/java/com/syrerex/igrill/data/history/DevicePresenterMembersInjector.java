/*
 * Fills a DevicePresenter after construction. The scheduler provider goes to
 * BaseMembersInjector.injectScheduler, then repository takes a DeviceSettingsRepository and source
 * a DeviceRepository2, each resolved once per injection. buildObservable reads source first and
 * repository after, so both must be set before the use case runs.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DevicePresenterMembersInjector implements MembersInjector<DevicePresenter> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<DeviceSettingsRepository> repositoryProvider;
  private final Provider<DeviceRepository2> sourceProvider;

  public DevicePresenterMembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceSettingsRepository> repositoryProvider,
      Provider<DeviceRepository2> sourceProvider) {  
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  public static MembersInjector<DevicePresenter> create(
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceSettingsRepository> repositoryProvider,
      Provider<DeviceRepository2> sourceProvider) {  
    return new DevicePresenterMembersInjector(schedulerProvider, repositoryProvider, sourceProvider);
  }

  @Override
  public void injectMembers(DevicePresenter instance) {
    // Null targets are rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the field writes. The constructor has already set uiScheduler from the factory.
    BaseMembersInjector.injectScheduler(instance, schedulerProvider);
    instance.repository = repositoryProvider.get();
    instance.source = sourceProvider.get();
  }
}
