package com.syrerex.igrill.pages.main.temperature;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.connection.DisplayMode;
import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.GaugeModeStore;
import com.syrerex.igrill.repository.KnownDevice;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.RxTransformers;

import g.f_2;
import g.i;
import g.j;
import g.v.e_2;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Drives the devices overview. It keeps the shown device list and the current page index, and
 * pushes title, controls, empty state and view mode to the view.
 */
public class DevicesOverviewPresenter
		extends BasePresenter<DevicesOverviewView>
		implements DevicesOverviewPresenterType {

	/**
	 * The shown device list starts empty, and the page index starts at 0.
	 */
	private g.v.a_2<List<DeviceViewModel>> deviceViewModels = g.v.a_2.g(Collections.emptyList());
	private e_2<Integer, Integer> pageIndex = g.v.a_2.g(0);

	KnownDeviceCache deviceRepository;
	DeviceRepository2 deviceService;
	BluetoothAvailabilityChecker bluetoothService;
	DeviceSettingsRepository deviceListStore;
	i uiScheduler;
	MeasurementUnitManager deviceConnector;
	GaugeModeStore viewModeToggler;
	DeviceProbeUseCase subscriptions;
	DeviceNameProvider deviceViewModelFactory;

	private String pendingDeviceId;

	DevicesOverviewPresenter() { }

	@Override
	public void attachView(final DevicesOverviewView view) {
		// switchToPendingDevice runs once per attach and clears the id, so a later attach does not
		// jump pages again.
		super.attachView(view);

		subscribeBluetoothState();
		observeDeviceList();
		updateDeviceViews();
		observeTitleChanges();
		observeViewModeSelections();
		switchToPendingDevice();
		observeViewMode();
	}

	private <T> f_2.c_2<T, T> deviceViewModelsTransformer() {
		return upstream -> upstream.e(item ->
				bluetoothService.observeAvailability()
						.h()
						.d(ConnectedBooleanFunction.INSTANCE)
						.i(new CapturedValueFunction(item)));
	}

	private <T> f_2.c_2<T, T> deviceListTransformer() {
		return upstream -> upstream.e(item ->
				deviceViewModels.h()
						.d(viewModels -> {
							// Runs for every list: the title is reset to "" and the controls are
							// shown only when devices exist. The returned flag is true only for a
							// non-empty list.
							getView2().setDeviceControlsVisible(!viewModels.isEmpty());
							getView2().setTitle("");
							return !viewModels.isEmpty();
						})
						.i(new ListForwardingFunction(item)));
	}

	private void subscribeBluetoothState() {
		bluetoothService.observeAvailability()
				.a(RxTransformers.logSingle("bluetooth enabled: %b"))
				.a(uiScheduler)
				.a(bindToLifecycle())
				.a((enabled) -> {
					// The prompt shows only while Bluetooth is off. Going off also clears the
					// title, controls, pager and empty-state views.
					getView2().showEnableSystemSettings(!enabled);

					if (!enabled) {
						getView2().setTitle("");
						getView2().setDeviceControlsVisible(false);

						getView2().setDevices(Collections.emptyList());
						getView2().setEmptyViewsVisible(false);
					}
				}, Timber::a);

		bluetoothService.observeAvailability()
				.d(BooleanPassThroughFunction.INSTANCE)
				.a(RxTransformers.logSingle("bluetooth now enabled, updating other views"))
				.a(uiScheduler)
				.a(bindToLifecycle())
				.a(enabled -> {
					pageIndex.h().d(pageIndex::a);
				}, Timber::a);
	}

	private void observeDeviceList() {
		final f_2<List<DeviceViewModel>> observeKnownDeviceViewModels = observeKnownDeviceViewModels();
		// Whenever Bluetooth is off, the combined list is empty (see filterByVisibility), so no
		// devices are listed then.
		f_2.a(observeKnownDeviceViewModels, bluetoothService.observeAvailability(),
				(devices, bluetoothEnabled) -> {
					return filterByVisibility(devices, bluetoothEnabled);
				})
				.c(deviceViewModels -> Timber.a("initializeDeviceListUpdates: devices: %s", deviceViewModels))
				.a(uiScheduler)
				.a(bindToLifecycle())
				.a(showingDevices -> {
					deviceViewModels.a(showingDevices);

					// using page index enables us to both initialize it and keep it always bounded by
					// available views
					pageIndex.h()
							.d(index -> index < showingDevices.size())
							.d(pageIndex::a);

					// if the current page index is invalid (beyond the new set of devices),
					// then move to 0
					pageIndex.h()
							.d(index -> index >= showingDevices.size())
							.d(index -> {
								getView2().setPagerPage(0);
							});
				}, Timber::a);
	}

	private void updateDeviceViews() {
		deviceViewModels.a(deviceViewModelsTransformer())
				.a(uiScheduler)
				.c((devices) -> Timber.a("device view models: %s", devices))
				.a(bindToLifecycle())
				.a(deviceViewModels -> {
					getView2().setDevices(deviceViewModels);
				}, e -> {
					Timber.d(e, "Unable to update device list");
				});

		deviceViewModels
				.a(deviceViewModelsTransformer())
				.a(uiScheduler)
				.i(List::isEmpty)
				.a(bindToLifecycle())
				.a(deviceListEmpty -> {
					getView2().setEmptyViewsVisible(deviceListEmpty);
				}, e -> {
					Timber.d(e, "Unable to update device list");
				});
	}

	private void switchToPendingDevice() {
		// Read once and cleared at the end even when no page matched, so an unknown id is dropped,
		// not retried.
		final String deviceId = pendingDeviceId;
		if (deviceId == null) {
			return;
		}

		deviceViewModels.h()
				.e(viewModels -> {
					// The page index equals the list position. If ids repeat, the first match
					// wins.
					for (int i = 0; i < viewModels.size(); i++) {
						if (viewModels.get(i).getId().equals(deviceId)) {
							return f_2.f(i);
						}
					}

					Timber.a("no page found for device ID %s", deviceId);
					return f_2.w();
				})
				.a(requestedPage -> {
					// Stored before the view check, so pageIndex is updated even when there is no
					// view.
					setPage(requestedPage);

					final DevicesOverviewView view = getView2();
					if (view != null) {
						Timber.a("switching to page %d to show device %s", requestedPage, deviceId);
						view.setPagerPage(requestedPage);
					} else {
						Timber.a("null view when switching to page %d to show device %s", requestedPage, deviceId);
					}
				}, Timber::a);

		pendingDeviceId = null;
	}

	private void observeViewMode() {
		subscriptions.execute(null, g.r.f_2.a(on -> {
			getView2().onToggled(on);
		}, Timber::a));
	}

	private void observeViewModeSelections() {
		viewModeToggler.observeMode()
				.a(uiScheduler)
				.a(bindToLifecycle())
				.i(DisplayMode::toggle)
				.a(getView2()::setViewMode, Timber::b);
	}

	private void observeTitleChanges() {
		deviceViewModels
				.a(deviceListTransformer())
				.a(deviceViewModelsTransformer())
				.a(bindToLifecycle())
				.e(deviceViewModels -> {
					// The list is indexed by the page index, so the title tracks the device on the
					// selected page.
					return pageIndex.i(deviceViewModels::get);
				})
				.a(currentlyVisibleDevice -> {
					updateTitle(currentlyVisibleDevice);
				}, e -> {
					Timber.d(e, "Unable to update device title changes");
				});
	}

	private f_2<List<DeviceViewModel>> observeKnownDeviceViewModels() {
		return deviceRepository.getSortedDevices()
				.c(knownDevices -> Timber.a("observeKnownDVMs: known devices: %s", knownDevices))
				.e(knownDevices -> f_2.a(knownDevices)
						.h(this::toDeviceViewModel)
						.u())
				.c(dvms -> Timber.a("observeKnownDVMs: DVMs: %s", dvms));
	}

	public void onDeviceSettingsClicked() {
		pageIndex.h()
				.e(pageIndex -> {
					return deviceViewModels.h()
							.i(deviceViewModels -> deviceViewModels.get(pageIndex));
				})
				.a(deviceViewModel -> {
					// Settings open for the device at the current page index.
					getView2().openDeviceSettings(deviceViewModel.getId());
				}, Timber::a);
	}

	void onToggleViewModeClicked() {
		viewModeToggler.syncMode();
	}

	public void setPage(final int page) {
		pageIndex.a(page);
	}

	@Override
	public void detachView2() {
		// observeViewMode's subscription does not use bindToLifecycle, so it is stopped here
		// before the base detach.
		subscriptions.unsubscribe();

		super.detachView2();
	}

	private void updateTitle(final DeviceViewModel deviceViewModel) {
		// A null device clears the title, which shows the logo, and hides the controls.
		getView2().setTitle(deviceViewModel != null ? deviceViewModel.getName() : "");
		getView2().setDeviceControlsVisible(deviceViewModel != null);
	}

	void setPendingDeviceId(final String deviceId) {
		pendingDeviceId = deviceId;
	}

	private <T> List<T> filterByVisibility(
			final List<T> viewModels,
			final boolean bluetoothEnabled
	) {
		// only show the list of devices when bluetooth is enabled
		return bluetoothEnabled ? viewModels : Collections.emptyList();
	}

	/**
	 * The name comes from DeviceNameProvider with a fallback. The pulse flag from the device type
	 * later picks the page fragment.
	 */
	private j<DeviceViewModel> toDeviceViewModel(final KnownDevice knownDevice) {
		return deviceViewModelFactory.getDeviceNameWithFallback(knownDevice.getId())
				.d(name -> DeviceViewModel.create(
						knownDevice.getId(), name, knownDevice.getType().isPulse()));
	}
}
