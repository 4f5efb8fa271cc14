/*
 * A Dagger members injector that fills DevicesOverviewPresenter's collaborators from nine
 * providers. DevicesOverviewPresenter_Factory runs it on each new presenter, so every field is set
 * before that presenter can be attached. Providers are stored at construction, and get() is called
 * once per field on each injectMembers call.
 */
package com.syrerex.igrill.pages.main.temperature;

import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.GaugeModeStore;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

/**
 * Fills the presenter's package-private fields from providers. Field names do not always match
 * their types; for example, deviceRepository is a KnownDeviceCache.
 */
public final class DevicesOverviewPresenterMembersInjector
		implements MembersInjector<DevicesOverviewPresenter> {

	/**
	 * The providers themselves are kept rather than their values, so each injection asks them
	 * again.
	 */
	private final Provider<KnownDeviceCache> deviceRepositoryProvider;
	private final Provider<DeviceRepository2> deviceServiceProvider;
	private final Provider<BluetoothAvailabilityChecker> bluetoothServiceProvider;
	private final Provider<DeviceSettingsRepository> deviceListStoreProvider;
	private final Provider<Scheduler> uiSchedulerProvider;
	private final Provider<MeasurementUnitManager> deviceConnectorProvider;
	private final Provider<GaugeModeStore> viewModeTogglerProvider;
	private final Provider<DeviceProbeUseCase> keepScreenOnUseCaseProvider;
	private final Provider<DeviceNameProvider> deviceViewModelFactoryProvider;

	/**
	 * Only stores the providers; nothing is resolved until injectMembers runs.
	 */
	public DevicesOverviewPresenterMembersInjector(
			final Provider<KnownDeviceCache> deviceRepositoryProvider,
			final Provider<DeviceRepository2> deviceServiceProvider,
			final Provider<BluetoothAvailabilityChecker> bluetoothServiceProvider,
			final Provider<DeviceSettingsRepository> deviceListStoreProvider,
			final Provider<Scheduler> uiSchedulerProvider,
			final Provider<MeasurementUnitManager> deviceConnectorProvider,
			final Provider<GaugeModeStore> viewModeTogglerProvider,
			final Provider<DeviceProbeUseCase> keepScreenOnUseCaseProvider,
			final Provider<DeviceNameProvider> deviceViewModelFactoryProvider
	) {
		this.deviceRepositoryProvider = deviceRepositoryProvider;
		this.deviceServiceProvider = deviceServiceProvider;
		this.bluetoothServiceProvider = bluetoothServiceProvider;
		this.deviceListStoreProvider = deviceListStoreProvider;
		this.uiSchedulerProvider = uiSchedulerProvider;
		this.deviceConnectorProvider = deviceConnectorProvider;
		this.viewModeTogglerProvider = viewModeTogglerProvider;
		this.keepScreenOnUseCaseProvider = keepScreenOnUseCaseProvider;
		this.deviceViewModelFactoryProvider = deviceViewModelFactoryProvider;
	}

	/**
	 * A static factory equivalent to the constructor, with the same parameter order. Any new
	 * presenter field needs a parameter added in both places.
	 */
	public static MembersInjector<DevicesOverviewPresenter> create(
			final Provider<KnownDeviceCache> deviceRepositoryProvider,
			final Provider<DeviceRepository2> deviceServiceProvider,
			final Provider<BluetoothAvailabilityChecker> bluetoothServiceProvider,
			final Provider<DeviceSettingsRepository> deviceListStoreProvider,
			final Provider<Scheduler> uiSchedulerProvider,
			final Provider<MeasurementUnitManager> deviceConnectorProvider,
			final Provider<GaugeModeStore> viewModeTogglerProvider,
			final Provider<DeviceProbeUseCase> keepScreenOnUseCaseProvider,
			final Provider<DeviceNameProvider> deviceViewModelFactoryProvider
	) {
		return new DevicesOverviewPresenterMembersInjector(deviceRepositoryProvider, deviceServiceProvider,
				bluetoothServiceProvider, deviceListStoreProvider, uiSchedulerProvider, deviceConnectorProvider,
				viewModeTogglerProvider, keepScreenOnUseCaseProvider, deviceViewModelFactoryProvider);
	}

	@Override
	public void injectMembers(final DevicesOverviewPresenter instance) {
		// A null target is rejected before any provider is queried.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Field names follow the presenter, not the provided types: keepScreenOnUseCase receives a
		// DeviceProbeUseCase and deviceViewModelFactory a DeviceNameProvider.
		instance.deviceRepository = deviceRepositoryProvider.get();
		instance.deviceService = deviceServiceProvider.get();
		// bluetoothService is used by the first subscription that attachView makes, so a presenter
		// that never went through this injector fails there with NullPointerException.
		instance.bluetoothService = bluetoothServiceProvider.get();
		instance.deviceListStore = deviceListStoreProvider.get();
		instance.uiScheduler = uiSchedulerProvider.get();
		instance.deviceConnector = deviceConnectorProvider.get();
		instance.viewModeToggler = viewModeTogglerProvider.get();
		instance.keepScreenOnUseCase = keepScreenOnUseCaseProvider.get();
		instance.deviceViewModelFactory = deviceViewModelFactoryProvider.get();
	}
}
