/*
 * Supplies FirmwareUpdatePresenterContract by passing the FirmwareUpdatePresenter from its
 * provider through AppModule.bindFirmwareUpdater, which only widens its type.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenter;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFirmwareUpdaterFactory
        implements Factory<FirmwareUpdatePresenterContract> {
  private final AppModule module;

  private final Provider<FirmwareUpdatePresenter> presenterProvider;

  public ProvideFirmwareUpdaterFactory(
      AppModule module, Provider<FirmwareUpdatePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FirmwareUpdatePresenterContract get() {
    // Each get() asks the presenter provider again, so callers get a new presenter per call if
    // that provider builds one each time. A null presenter throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.bindFirmwareUpdater(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirmwareUpdatePresenterContract> create(
      AppModule module, Provider<FirmwareUpdatePresenter> presenterProvider) {
    return new ProvideFirmwareUpdaterFactory(module, presenterProvider);
  }
}
