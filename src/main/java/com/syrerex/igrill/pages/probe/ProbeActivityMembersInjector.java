/*
 * Performs field injection on ProbeActivity from five providers. injectMembers first fills the
 * fields inherited from BaseActivity through BaseActivityMembersInjector, then assigns the
 * activity's presenter and preferences fields. The AnalyticsTracker provider feeds both a
 * base-class field and the preferences field. The two fields hold the same instance only if that
 * provider returns the same object on each get().
 */
package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeActivityMembersInjector implements MembersInjector<ProbeActivity> {
  private final Provider<AnalyticsTracker> preferencesProvider;

  private final Provider<AlarmPlayer> errorTrackerProvider;

  private final Provider<MinVersionCheckUseCase> repositoryProvider;

  private final Provider<MaintenanceModeUseCase> managerProvider;

  private final Provider<ProbePresenter2> presenterProvider;

  public ProbeActivityMembersInjector(Provider<AnalyticsTracker> preferencesProvider,
      Provider<AlarmPlayer> errorTrackerProvider,
      Provider<MinVersionCheckUseCase> repositoryProvider,
      Provider<MaintenanceModeUseCase> managerProvider,
      Provider<ProbePresenter2> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProbeActivity> create(Provider<AnalyticsTracker> preferencesProvider,
      Provider<AlarmPlayer> errorTrackerProvider,
      Provider<MinVersionCheckUseCase> repositoryProvider,
      Provider<MaintenanceModeUseCase> managerProvider,
      Provider<ProbePresenter2> presenterProvider) {
    return new ProbeActivityMembersInjector(preferencesProvider, errorTrackerProvider, repositoryProvider, managerProvider, presenterProvider);  }

  @Override
  public void injectMembers(ProbeActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMessenger(instance, preferencesProvider);
    BaseActivityMembersInjector.injectSoundPlayer(instance, errorTrackerProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, repositoryProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, managerProvider);
    // This is the presenter that onCreate later configures with setProbe and attachView.
    instance.presenter = presenterProvider.get();
    // A second get() on the provider that injectMessenger already used above.
    instance.preferences = preferencesProvider.get();
  }
}
