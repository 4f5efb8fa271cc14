/*
 * Sets the presenter's updateManager, scheduler and deviceRepository from their providers, once
 * per injection and in that order. All three must be set before use: observeState reads
 * updateManager and scheduler, and the restart and cancel paths read deviceRepository.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.firmware.FirmwareUpdateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class FirmwareUpdatePresenter_MembersInjector implements MembersInjector<FirmwareUpdatePresenter> {
  private final Provider<FirmwareUpdateViewModel> updateManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  public FirmwareUpdatePresenter_MembersInjector(
      Provider<FirmwareUpdateViewModel> updateManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<FirmwareUpdatePresenter> create(
      Provider<FirmwareUpdateViewModel> updateManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider) {
    return new FirmwareUpdatePresenter_MembersInjector(updateManagerProvider, schedulerProvider, deviceRepositoryProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdatePresenter instance) {
    // A null presenter is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.updateManager = updateManagerProvider.get();
    instance.scheduler = schedulerProvider.get();
    instance.deviceRepository = deviceRepositoryProvider.get();
  }
}
