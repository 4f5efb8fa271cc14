/*
 * Fills DeviceConnectActivity's injected members from six providers. Four go to base-activity
 * members through BaseActivityMembersInjector, and then permissionChecker and onboardingRepository
 * are set directly. The constructor and create take the providers in the same order.
 */
package com.syrerex.igrill.pages.deviceconnect;

import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.usecases.CombinedBooleanUseCase;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.utils.AlarmPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectActivity_MembersInjector implements MembersInjector<DeviceConnectActivity> {
	private final Provider<AnalyticsTracker> analyticsProvider;
	private final Provider<AlarmPlayer> contextProvider;
	private final Provider<MinVersionCheckUseCase> deviceRepositoryProvider;
	private final Provider<MaintenanceModeUseCase> sessionRepositoryProvider;
	private final Provider<CombinedBooleanUseCase> permissionCheckerProvider;
	private final Provider<KnownDeviceCache> onboardingRepositoryProvider;

	/**
	 * All six provider types differ, so passing them in the wrong order fails to compile instead
	 * of wiring the wrong object.
	 */
	public DeviceConnectActivity_MembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<AlarmPlayer> contextProvider, Provider<MinVersionCheckUseCase> deviceRepositoryProvider, Provider<MaintenanceModeUseCase> sessionRepositoryProvider, Provider<CombinedBooleanUseCase> permissionCheckerProvider, Provider<KnownDeviceCache> onboardingRepositoryProvider) {
		this.analyticsProvider = analyticsProvider;
		this.contextProvider = contextProvider;
		this.deviceRepositoryProvider = deviceRepositoryProvider;
		this.sessionRepositoryProvider = sessionRepositoryProvider;
		this.permissionCheckerProvider = permissionCheckerProvider;
		this.onboardingRepositoryProvider = onboardingRepositoryProvider;
	}

	public static MembersInjector<DeviceConnectActivity> create(Provider<AnalyticsTracker> analyticsProvider, Provider<AlarmPlayer> contextProvider, Provider<MinVersionCheckUseCase> deviceRepositoryProvider, Provider<MaintenanceModeUseCase> sessionRepositoryProvider, Provider<CombinedBooleanUseCase> permissionCheckerProvider, Provider<KnownDeviceCache> onboardingRepositoryProvider) {
		return new DeviceConnectActivity_MembersInjector(analyticsProvider, contextProvider, deviceRepositoryProvider, sessionRepositoryProvider, permissionCheckerProvider, onboardingRepositoryProvider);
	}

	@Override
	public void injectMembers(DeviceConnectActivity instance) {
		if (instance == null) {
			// A null instance is rejected before any provider is touched.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base-class members are filled before this class's own two fields.
		BaseActivityMembersInjector.injectMessenger(instance, analyticsProvider);
		BaseActivityMembersInjector.injectSoundPlayer(instance, contextProvider);
		BaseActivityMembersInjector.injectDeviceManager(instance, deviceRepositoryProvider);
		BaseActivityMembersInjector.injectMaintenanceManager(instance, sessionRepositoryProvider);
		// get is called on each injection, so whether the objects are new or shared depends on
		// each provider.
		instance.permissionChecker = permissionCheckerProvider.get();
		instance.onboardingRepository = onboardingRepositoryProvider.get();
	}
}
