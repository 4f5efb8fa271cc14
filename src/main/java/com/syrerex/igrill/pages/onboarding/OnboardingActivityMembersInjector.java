/*
 * Sets the injected fields of an OnboardingActivity once the activity exists. The constructor and
 * the static create method only keep the five providers, and no value is requested until
 * injectMembers runs. That method passes four providers to BaseActivityMembersInjector's static
 * helpers, which fill the members shared by base activities. It then assigns the fifth provider's
 * value to localeHelper directly.
 */
package com.syrerex.igrill.pages.onboarding;

import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AlarmPlayer> themeProvider;

  private final Provider<MinVersionCheckUseCase> deviceProvider;

  private final Provider<MaintenanceModeUseCase> sessionProvider;

  private final Provider<PrivacyPolicyLinks> unitsProvider;

  public OnboardingActivityMembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AlarmPlayer> themeProvider, Provider<MinVersionCheckUseCase> deviceProvider,
      Provider<MaintenanceModeUseCase> sessionProvider, Provider<PrivacyPolicyLinks> unitsProvider) {
    this.trackerProvider = trackerProvider;
    this.themeProvider = themeProvider;
    this.deviceProvider = deviceProvider;
    this.sessionProvider = sessionProvider;
    this.unitsProvider = unitsProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AlarmPlayer> themeProvider,
      Provider<MinVersionCheckUseCase> deviceProvider,
      Provider<MaintenanceModeUseCase> sessionProvider,
      Provider<PrivacyPolicyLinks> unitsProvider) {
    return new OnboardingActivityMembersInjector(trackerProvider, themeProvider, deviceProvider, sessionProvider, unitsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked for a
    // value, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMessenger(instance, trackerProvider);
    BaseActivityMembersInjector.injectSoundPlayer(instance, themeProvider);
    BaseActivityMembersInjector.injectDeviceManager(instance, deviceProvider);
    BaseActivityMembersInjector.injectMaintenanceManager(instance, sessionProvider);
    // Only this field belongs to OnboardingActivity itself; it is set last, after the base
    // members, from a get() made on every injection.
    instance.localeHelper = unitsProvider.get();
  }
}
