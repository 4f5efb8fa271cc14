/*
 * Fills a GrillEditActivity's injected members from five providers: the four base fields go
 * through BaseActivityMembersInjector's static helpers, which receive the providers themselves,
 * and the presenter field is set from presenterProvider. The injector keeps only the providers, so
 * each injectMembers call asks them again, and whether instances are shared depends on how those
 * providers are scoped. A null activity is rejected before anything is touched.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrillEditActivityMembersInjector implements MembersInjector<GrillEditActivity> {
  /**
   * Provider fields are named after the base helper they feed (injectMessenger, injectSoundPlayer,
   * injectDeviceManager, injectMaintenanceManager), not after the types they supply.
   */
  private final Provider<AnalyticsTracker> messengerProvider;

  private final Provider<AlarmPlayer> soundPlayerProvider;

  private final Provider<MinVersionCheckUseCase> deviceManagerProvider;

  private final Provider<MaintenanceModeUseCase> maintenanceManagerProvider;

  private final Provider<GrillEditPresenter> presenterProvider;

  public GrillEditActivityMembersInjector(Provider<AnalyticsTracker> messengerProvider,
      Provider<AlarmPlayer> soundPlayerProvider,
      Provider<MinVersionCheckUseCase> deviceManagerProvider,
      Provider<MaintenanceModeUseCase> maintenanceManagerProvider,
      Provider<GrillEditPresenter> presenterProvider) {
    this.messengerProvider = messengerProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GrillEditActivity> create(
      Provider<AnalyticsTracker> messengerProvider, Provider<AlarmPlayer> soundPlayerProvider,
      Provider<MinVersionCheckUseCase> deviceManagerProvider,
      Provider<MaintenanceModeUseCase> maintenanceManagerProvider,
      Provider<GrillEditPresenter> presenterProvider) {
    return new GrillEditActivityMembersInjector(messengerProvider, soundPlayerProvider, deviceManagerProvider, maintenanceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrillEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.syrerex.igrill.base.BaseActivityMembersInjector.injectMessenger(instance, messengerProvider);
    com.syrerex.igrill.base.BaseActivityMembersInjector.injectSoundPlayer(instance, soundPlayerProvider);
    com.syrerex.igrill.base.BaseActivityMembersInjector.injectDeviceManager(instance, deviceManagerProvider);
    com.syrerex.igrill.base.BaseActivityMembersInjector.injectMaintenanceManager(instance, maintenanceManagerProvider);
    // Assigned directly, which needs the activity's presenter field to be non-private and visible
    // from this package.
    instance.presenter = presenterProvider.get();
  }
}
