/*
 * Dagger members injector for BaseActivity: it holds one Provider for each of the activity's four
 * @Inject fields and, in injectMembers, assigns each field a value from its provider's get().
 * BaseActivity's constructor obtains its injection through the application component; the static
 * injectX methods set a single field from a given provider.
 */
package com.syrerex.igrill.base;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity>
{
    private final Provider<AnalyticsTracker> messengerProvider;

    private final Provider<AlarmPlayer> soundPlayerProvider;

    private final Provider<MinVersionCheckUseCase> deviceManagerProvider;

    private final Provider<MaintenanceModeUseCase> maintenanceManagerProvider;

    public BaseActivityMembersInjector(
            Provider<AnalyticsTracker> messengerProvider,
            Provider<AlarmPlayer> soundPlayerProvider,
            Provider<MinVersionCheckUseCase> deviceManagerProvider,
            Provider<MaintenanceModeUseCase> maintenanceManagerProvider)
    {
        this.messengerProvider = messengerProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.maintenanceManagerProvider = maintenanceManagerProvider;
    }

    /**
     * Factory returning the injector as MembersInjector<BaseActivity>; the providers are stored as
     * given, without checks.
     */
    public static MembersInjector<BaseActivity> create(
            Provider<AnalyticsTracker> messengerProvider,
            Provider<AlarmPlayer> soundPlayerProvider,
            Provider<MinVersionCheckUseCase> deviceManagerProvider,
            Provider<MaintenanceModeUseCase> maintenanceManagerProvider) {
        return new BaseActivityMembersInjector(
                messengerProvider, soundPlayerProvider, deviceManagerProvider, maintenanceManagerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null activity fails fast with a message instead of a NullPointerException on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets whatever its provider's get() returns, so a scoped provider may hand out
        // a shared instance and an unscoped one a new instance.
        instance.messenger = messengerProvider.get();
        instance.soundPlayer = soundPlayerProvider.get();
        instance.deviceManager = deviceManagerProvider.get();
        instance.maintenanceManager = maintenanceManagerProvider.get();
    }

    /**
     * The single-field helpers do no null check on the instance, unlike injectMembers.
     */
    public static void injectMessenger(BaseActivity instance, Provider<AnalyticsTracker> messengerProvider) {
        instance.messenger = messengerProvider.get();
    }

    public static void injectSoundPlayer(BaseActivity instance, Provider<AlarmPlayer> soundPlayerProvider) {
        instance.soundPlayer = soundPlayerProvider.get();
    }

    public static void injectDeviceManager(BaseActivity instance, Provider<MinVersionCheckUseCase> deviceManagerProvider) {
        instance.deviceManager = deviceManagerProvider.get();
    }

    public static void injectMaintenanceManager(BaseActivity instance, Provider<MaintenanceModeUseCase> maintenanceManagerProvider) {
        instance.maintenanceManager = maintenanceManagerProvider.get();
    }
}
