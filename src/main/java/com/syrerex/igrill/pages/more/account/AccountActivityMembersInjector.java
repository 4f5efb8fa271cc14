/*
 * Fills an AccountActivity's dependencies from five providers. Four providers go to
 * BaseActivityMembersInjector's static helpers, which set the fields the base activity declares.
 * The fifth supplies the activity's own scalingAnimationHelper. The providers are fixed at
 * construction, and create does the same as the constructor.
 */
package com.syrerex.igrill.pages.more.account;

import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.ViewAnimator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivityMembersInjector implements MembersInjector<AccountActivity> {
    /**
     * Supplies AnalyticsTracker and is passed to injectMessenger.
     */
    private final Provider<AnalyticsTracker> apiProvider;

    /**
     * Supplies AlarmPlayer and is passed to injectSoundPlayer.
     */
    private final Provider<AlarmPlayer> preferencesProvider;

    /**
     * Supplies MinVersionCheckUseCase and is passed to injectDeviceManager.
     */
    private final Provider<MinVersionCheckUseCase> accountProvider;

    /**
     * Supplies MaintenanceModeUseCase and is passed to injectMaintenanceManager.
     */
    private final Provider<MaintenanceModeUseCase> authProvider;

    /**
     * Supplies ViewAnimator and is the only provider this class calls get on itself.
     */
    private final Provider<ViewAnimator> trackerProvider;

    public AccountActivityMembersInjector(
        Provider<AnalyticsTracker> apiProvider,
        Provider<AlarmPlayer> preferencesProvider,
        Provider<MinVersionCheckUseCase> accountProvider,
        Provider<MaintenanceModeUseCase> authProvider,
        Provider<ViewAnimator> trackerProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
        this.accountProvider = accountProvider;
        this.authProvider = authProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<AccountActivity> create(
        Provider<AnalyticsTracker> apiProvider,
        Provider<AlarmPlayer> preferencesProvider,
        Provider<MinVersionCheckUseCase> accountProvider,
        Provider<MaintenanceModeUseCase> authProvider,
        Provider<ViewAnimator> trackerProvider) {
        return new AccountActivityMembersInjector(
            apiProvider, preferencesProvider, accountProvider, authProvider, trackerProvider);
    }

    @Override
    public void injectMembers(AccountActivity instance) {
        // A null instance is rejected with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields inherited from the base activity are filled first, then the field
            // AccountActivity declares.
            BaseActivityMembersInjector.injectMessenger(instance, this.apiProvider);
            BaseActivityMembersInjector.injectSoundPlayer(instance, this.preferencesProvider);
            BaseActivityMembersInjector.injectDeviceManager(instance, this.accountProvider);
            BaseActivityMembersInjector.injectMaintenanceManager(instance, this.authProvider);
            // Takes a fresh value from the provider on each injection.
            instance.scalingAnimationHelper = trackerProvider.get();
        }
    }
}
