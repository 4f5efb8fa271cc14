/*
 * Fills a MainActivity's injected fields from six providers. The four fields that belong to its
 * base activity go through BaseActivityMembersInjector's static setters, in the order tracker,
 * alarm player, version check, maintenance mode. The PrivacyPolicyLinks and the MainPresenter are
 * assigned directly to the activity's localeHelper and presenter fields.
 */
package com.syrerex.igrill.pages.main;

import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the AnalyticsTracker handed to injectMessenger.
   */
  private final Provider<AnalyticsTracker> messengerProvider;

  private final Provider<AlarmPlayer> soundPlayerProvider;

  /**
   * Supplies a MinVersionCheckUseCase, which is passed to injectDeviceManager.
   */
  private final Provider<MinVersionCheckUseCase> deviceManagerProvider;

  private final Provider<MaintenanceModeUseCase> maintenanceManagerProvider;

  /**
   * Supplies a PrivacyPolicyLinks, which lands in the activity's localeHelper field.
   */
  private final Provider<PrivacyPolicyLinks> localeHelperProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<AnalyticsTracker> messengerProvider,
      Provider<AlarmPlayer> soundPlayerProvider,
      Provider<MinVersionCheckUseCase> deviceManagerProvider,
      Provider<MaintenanceModeUseCase> maintenanceManagerProvider,
      Provider<PrivacyPolicyLinks> localeHelperProvider, Provider<MainPresenter> presenterProvider) {
    this.messengerProvider = messengerProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.maintenanceManagerProvider = maintenanceManagerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in the constructor's order and passes them on unchanged.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsTracker> messengerProvider, Provider<AlarmPlayer> soundPlayerProvider,
      Provider<MinVersionCheckUseCase> deviceManagerProvider,
      Provider<MaintenanceModeUseCase> maintenanceManagerProvider,
      Provider<PrivacyPolicyLinks> localeHelperProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(messengerProvider, soundPlayerProvider, deviceManagerProvider, maintenanceManagerProvider, localeHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails fast on null before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the activity's own two fields.
    BaseActivityMembersInjector.injectMessenger(instance, messengerProvider);
    BaseActivityMembersInjector.injectSoundPlayer(instance, soundPlayerProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, deviceManagerProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, maintenanceManagerProvider);
    // Direct assignment requires localeHelper and presenter to be visible from this package.
    instance.localeHelper = localeHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
