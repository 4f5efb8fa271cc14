/*
 * Injects a ProbeSettingsActivity. Four providers feed fields inherited from BaseActivity through
 * that class's static injector helpers, and a fifth supplies the activity's own presenter. The
 * field names do not follow their types; for example, deviceProvider holds the
 * MinVersionCheckUseCase provider. The constructor and create take the providers in one fixed
 * order, and callers must pass them in that order.
 */
package com.syrerex.igrill.pages.probe.settings;

import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeSettingsActivityInjector implements MembersInjector<ProbeSettingsActivity> {
  private final Provider<AnalyticsTracker> activityProvider;

  private final Provider<AlarmPlayer> preferencesProvider;

  private final Provider<MinVersionCheckUseCase> deviceProvider;

  private final Provider<MaintenanceModeUseCase> settingsProvider;

  private final Provider<ProbeSettingsPresenter> presenterProvider;

  public ProbeSettingsActivityInjector(Provider<AnalyticsTracker> activityProvider,
      Provider<AlarmPlayer> preferencesProvider,
      Provider<MinVersionCheckUseCase> deviceProvider,
      Provider<MaintenanceModeUseCase> settingsProvider,
      Provider<ProbeSettingsPresenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceProvider = deviceProvider;
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProbeSettingsActivity> create(
      Provider<AnalyticsTracker> activityProvider,
      Provider<AlarmPlayer> preferencesProvider,
      Provider<MinVersionCheckUseCase> deviceProvider,
      Provider<MaintenanceModeUseCase> settingsProvider,
      Provider<ProbeSettingsPresenter> presenterProvider) {
    // Static equivalent of the constructor, with the same parameter order.
    return new ProbeSettingsActivityInjector(activityProvider, preferencesProvider, deviceProvider, settingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProbeSettingsActivity instance) {
    // Null is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the presenter. Each helper receives a provider,
    // not a fetched value.
    BaseActivityMembersInjector.injectMessenger(instance, activityProvider);
    BaseActivityMembersInjector.injectSoundPlayer(instance, preferencesProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, deviceProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, settingsProvider);
    // A presenter is fetched for each activity. onCreate depends on this field being set by its
    // inject call.
    instance.presenter = presenterProvider.get();
  }
}
