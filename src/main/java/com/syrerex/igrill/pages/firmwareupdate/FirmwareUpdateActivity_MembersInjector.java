/*
 * Fills the activity's injected fields. Four providers go to BaseActivityMembersInjector's static
 * methods for the base-class fields, and the presenter field receives presenterProvider.get(). Map
 * the providers by type rather than by name: componentProvider carries the AnalyticsTracker,
 * utilsProvider the AlarmPlayer, firmwareProvider the MinVersionCheckUseCase and updateProvider
 * the MaintenanceModeUseCase. The static create method wraps all five in a new injector.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateActivity_MembersInjector implements MembersInjector<FirmwareUpdateActivity> {
  private final Provider<AnalyticsTracker> componentProvider;

  private final Provider<AlarmPlayer> utilsProvider;

  private final Provider<MinVersionCheckUseCase> firmwareProvider;

  private final Provider<MaintenanceModeUseCase> updateProvider;

  private final Provider<FirmwareUpdatePresenterContract> presenterProvider;

  public FirmwareUpdateActivity_MembersInjector(
      Provider<AnalyticsTracker> componentProvider,
      Provider<AlarmPlayer> utilsProvider,
      Provider<MinVersionCheckUseCase> firmwareProvider,
      Provider<MaintenanceModeUseCase> updateProvider,
      Provider<FirmwareUpdatePresenterContract> presenterProvider) {
    this.componentProvider = componentProvider;
    this.utilsProvider = utilsProvider;
    this.firmwareProvider = firmwareProvider;
    this.updateProvider = updateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirmwareUpdateActivity> create(
      Provider<AnalyticsTracker> componentProvider,
      Provider<AlarmPlayer> utilsProvider,
      Provider<MinVersionCheckUseCase> firmwareProvider,
      Provider<MaintenanceModeUseCase> updateProvider,
      Provider<FirmwareUpdatePresenterContract> presenterProvider) {
    return new FirmwareUpdateActivity_MembersInjector(componentProvider, utilsProvider, firmwareProvider, updateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateActivity instance) {
    // A null activity fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in the order of these four calls, and the presenter
    // comes last.
    BaseActivityMembersInjector.injectMessenger(instance, componentProvider);
    BaseActivityMembersInjector.injectSoundPlayer(instance, utilsProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, firmwareProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, updateProvider);
    // presenter is typed as the contract interface, so whichever FirmwareUpdatePresenterContract
    // the provider yields is used here.
    instance.presenter = presenterProvider.get();
  }
}
