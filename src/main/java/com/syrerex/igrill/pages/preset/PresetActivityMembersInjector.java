/*
 * Sets the injected fields of a PresetActivity. The four shared base-activity members go through
 * BaseActivityMembersInjector's static helpers, and then the activity's own presenter field is
 * assigned. The constructor and the static create method only store the providers, which are asked
 * for values only when injectMembers runs.
 */
package com.syrerex.igrill.pages.preset;

import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresetActivityMembersInjector implements MembersInjector<PresetActivity> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AlarmPlayer> themeProvider;

  private final Provider<MinVersionCheckUseCase> deviceProvider;

  private final Provider<MaintenanceModeUseCase> sessionProvider;

  private final Provider<PresetPresenter> presenterProvider;

  public PresetActivityMembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AlarmPlayer> themeProvider, Provider<MinVersionCheckUseCase> deviceProvider,
      Provider<MaintenanceModeUseCase> sessionProvider, Provider<PresetPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.themeProvider = themeProvider;
    this.deviceProvider = deviceProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PresetActivity> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AlarmPlayer> themeProvider,
      Provider<MinVersionCheckUseCase> deviceProvider,
      Provider<MaintenanceModeUseCase> sessionProvider,
      Provider<PresetPresenter> presenterProvider) {
    return new PresetActivityMembersInjector(trackerProvider, themeProvider, deviceProvider, sessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PresetActivity instance) {
    // Rejects a null activity before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMessenger(instance, trackerProvider);
    BaseActivityMembersInjector.injectSoundPlayer(instance, themeProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, deviceProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, sessionProvider);
    // A presenter is requested on each injection; PresetActivity calls attachView on it right
    // after the injection call in onCreate.
    instance.presenter = presenterProvider.get();
  }
}
