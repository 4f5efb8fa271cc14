/*
 * Drives DevicesOverviewView from three inputs: bluetooth availability, the sorted known-device
 * cache and the selected page. Known devices are turned into DeviceViewModel lists, which are
 * emptied while bluetooth is off and published into the deviceViewModels subject, while pageIndex
 * holds the selected page. The pipelines started in attachView read these two subjects to set the
 * pager contents, the empty-state views, the title and the controls, and they keep the page index
 * inside the list size. A device id stored with setPendingDeviceId is applied once, on the next
 * attach.
 */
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

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class DevicesOverviewPresenter
		extends BasePresenter<DevicesOverviewView>
		implements DevicesOverviewPresenterType {

	/**
	 * Holds the latest list shown to the user and starts empty. Calling first() on it yields the
	 * current list at once.
	 */
	private BehaviorSubject<List<DeviceViewModel>> deviceViewModels = BehaviorSubject.create(Collections.emptyList());
	/**
	 * Holds the selected page and starts at 0. Re-emitting its current value makes the title
	 * pipeline read the device at that page again.
	 */
	private rx.subjects.Subject<Integer, Integer> pageIndex = BehaviorSubject.create(0);

	/**
	 * Assigned by DevicesOverviewPresenterMembersInjector right after construction, because the
	 * constructor itself sets nothing.
	 */
	KnownDeviceCache deviceRepository;
	DeviceRepository2 deviceService;
	BluetoothAvailabilityChecker bluetoothService;
	DeviceSettingsRepository deviceListStore;
	Scheduler uiScheduler;
	MeasurementUnitManager deviceConnector;
	GaugeModeStore viewModeToggler;
	DeviceProbeUseCase keepScreenOnUseCase;
	DeviceNameProvider deviceViewModelFactory;

	/**
	 * Set by the fragment's selectDevice, then read and cleared by switchToPendingDevice.
	 */
	private String pendingDeviceId;

	DevicesOverviewPresenter() { }

	@Override
	public void attachView(final DevicesOverviewView view) {
		// The base attach runs first because the handlers set up below call getView().
		super.attachView(view);

		subscribeBluetoothState();
		observeDeviceList();
		updateDeviceViews();
		observeTitleChanges();
		observeViewModeSelections();
		// Uses whatever list deviceViewModels holds at this moment.
		switchToPendingDevice();
		observeKeepScreenOn();
	}

	/**
	 * A gate: for each upstream item, it takes one current bluetooth availability value and
	 * forwards the item only if that value is true. For example, a list that arrives while
	 * bluetooth is off is dropped, not delayed.
	 */
	private <T> Observable.Transformer<T, T> deviceViewModelsTransformer() {
		return upstream -> upstream.flatMap(item ->
				bluetoothService.observeAvailability()
						.first()
						.filter(ConnectedBooleanFunction.INSTANCE)
						.map(new CapturedValueFunction<>(item)));
	}

	/**
	 * For each item, reads the current list once, shows the controls and clears the title as a
	 * side effect, then forwards the item only if the list is non-empty. An empty list stops here.
	 */
	private <T> Observable.Transformer<T, T> deviceListTransformer() {
		return upstream -> upstream.flatMap(item ->
				deviceViewModels.first()
						.filter(viewModels -> {
							getView().setDeviceControlsVisible(!viewModels.isEmpty());
							getView().setTitle("");
							return !viewModels.isEmpty();
						})
						.map(new ListForwardingFunction<>(item)));
	}

	private void subscribeBluetoothState() {
		bluetoothService.observeAvailability()
				.compose(RxTransformers.logSingle("bluetooth enabled: %b"))
				.observeOn(uiScheduler)
				.compose(bindToLifecycle())
				.subscribe((enabled) -> {
					// The prompt is shown exactly when bluetooth is off.
					getView().showEnableSystemSettings(!enabled);

					if (!enabled) {
						getView().setTitle("");
						getView().setDeviceControlsVisible(false);

						// Clears the pager and hides the empty-state views, so neither devices nor
						// the no-devices message show while bluetooth is off.
						getView().setDevices(Collections.emptyList());
						getView().setEmptyViewsVisible(false);
					}
				}, Timber::d);

		bluetoothService.observeAvailability()
				.filter(BooleanPassThroughFunction.INSTANCE)
				.compose(RxTransformers.logSingle("bluetooth now enabled, updating other views"))
				.observeOn(uiScheduler)
				.compose(bindToLifecycle())
				.subscribe(enabled -> {
					// Re-emits the current page index so the title refreshes once bluetooth comes
					// back on.
					pageIndex.first().subscribe(pageIndex::onNext);
				}, Timber::d);
	}

	private void observeDeviceList() {
		final Observable<List<DeviceViewModel>> observeKnownDeviceViewModels = observeKnownDeviceViewModels();
		// combineLatest filters again on a change in either source, so turning bluetooth off
		// yields an empty list without any cache update.
		Observable.combineLatest(observeKnownDeviceViewModels, bluetoothService.observeAvailability(),
				(devices, bluetoothEnabled) -> {
					return filterByVisibility(devices, bluetoothEnabled);
				})
				.doOnNext(deviceViewModels -> Timber.d("initializeDeviceListUpdates: devices: %s", deviceViewModels))
				.observeOn(uiScheduler)
				.compose(bindToLifecycle())
				.subscribe(showingDevices -> {
					deviceViewModels.onNext(showingDevices);

					// using page index enables us to both initialize it and keep it always bounded by
					// available views
					pageIndex.first()
							.filter(index -> index < showingDevices.size())
							.subscribe(pageIndex::onNext);

					// if the current page index is invalid (beyond the new set of devices),
					// then move to 0
					pageIndex.first()
							.filter(index -> index >= showingDevices.size())
							.subscribe(index -> {
								// For example, index 2 with a new two-device list gives 2 >= 2, so
								// the pager jumps to page 0, and the fragment's onPageSelected
								// then resets pageIndex if the page changed.
								getView().setPagerPage(0);
							});
				}, Timber::d);
	}

	private void updateDeviceViews() {
		// Pushes each list that passes the bluetooth gate to the pager, beginning with the empty
		// seed list.
		deviceViewModels.compose(deviceViewModelsTransformer())
				.observeOn(uiScheduler)
				.doOnNext((devices) -> Timber.d("device view models: %s", devices))
				.compose(bindToLifecycle())
				.subscribe(deviceViewModels -> {
					getView().setDevices(deviceViewModels);
				}, e -> {
					Timber.v(e, "Unable to update device list");
				});

		// A separate subscription on the same gated stream toggles the empty-state views: an empty
		// list shows them and a three-device list hides them.
		deviceViewModels
				.compose(deviceViewModelsTransformer())
				.observeOn(uiScheduler)
				.map(List::isEmpty)
				.compose(bindToLifecycle())
				.subscribe(deviceListEmpty -> {
					getView().setEmptyViewsVisible(deviceListEmpty);
				}, e -> {
					Timber.v(e, "Unable to update device list");
				});
	}

	private void switchToPendingDevice() {
		final String deviceId = pendingDeviceId;
		if (deviceId == null) {
			return;
		}

		// Finds the index of the device with that id in the current list. No match gives an empty
		// stream and only a log line.
		deviceViewModels.first()
				.flatMap(viewModels -> {
					for (int i = 0; i < viewModels.size(); i++) {
						if (viewModels.get(i).getId().equals(deviceId)) {
							return Observable.just(i);
						}
					}

					Timber.d("no page found for device ID %s", deviceId);
					return Observable.empty();
				})
				.subscribe(requestedPage -> {
					setPage(requestedPage);

					final DevicesOverviewView view = getView();
					if (view != null) {
						Timber.d("switching to page %d to show device %s", requestedPage, deviceId);
						view.setPagerPage(requestedPage);
					} else {
						Timber.d("null view when switching to page %d to show device %s", requestedPage, deviceId);
					}
				}, Timber::d);

		// Cleared even when no page matched, so each pending id is tried only once.
		pendingDeviceId = null;
	}

	private void observeKeepScreenOn() {
		// Passes null as the use case parameter, and each emitted flag goes to the view's
		// onToggled.
		keepScreenOnUseCase.execute(null, rx.observers.Subscribers.create(on -> {
			getView().onToggled(on);
		}, Timber::d));
	}

	private void observeViewModeSelections() {
		// The view receives DisplayMode.toggle of the stored mode, not the stored mode itself.
		// getView() is read once, when this subscription is made.
		viewModeToggler.observeMode()
				.observeOn(uiScheduler)
				.compose(bindToLifecycle())
				.map(DisplayMode::toggle)
				.subscribe(getView()::setViewMode, Timber::e);
	}

	private void observeTitleChanges() {
		// The chain runs the non-empty check, with its control and title side effects, then the
		// bluetooth gate, then switchMap to pageIndex. Each new list replaces the previous page
		// subscription, and indices outside the list are dropped.
		deviceViewModels
				.compose(deviceListTransformer())
				.compose(deviceViewModelsTransformer())
				.switchMap(deviceViewModels -> {
					return pageIndex.filter(index -> index < deviceViewModels.size())
							.map(deviceViewModels::get);
				})
				.compose(bindToLifecycle())
				.subscribe(currentlyVisibleDevice -> {
					updateTitle(currentlyVisibleDevice);
				}, e -> {
					Timber.v(e, "Unable to update device title changes");
				});
	}

	private Observable<List<DeviceViewModel>> observeKnownDeviceViewModels() {
		// Each cache emission becomes one list: every KnownDevice goes through toDeviceViewModel,
		// and toList waits until all name lookups finish. An empty cache list gives an empty
		// view-model list.
		return deviceRepository.getSortedDevices()
				.doOnNext(knownDevices -> Timber.d("observeKnownDVMs: known devices: %s", knownDevices))
				.flatMap(knownDevices -> Observable.from(knownDevices)
						.flatMapSingle(this::toDeviceViewModel)
						.toList())
				.doOnNext(dvms -> Timber.d("observeKnownDVMs: DVMs: %s", dvms));
	}

	public void onDeviceSettingsClicked() {
		// Looks up the device at the current page. An index beyond the list makes get throw, and
		// that error is only logged.
		pageIndex.first()
				.flatMap(pageIndex -> {
					return deviceViewModels.first()
							.map(deviceViewModels -> deviceViewModels.get(pageIndex));
				})
				.subscribe(deviceViewModel -> {
					getView().openDeviceSettings(deviceViewModel.getId());
				}, Timber::d);
	}

	void onToggleViewModeClicked() {
		// Only changes the stored mode; the icon then updates through observeViewModeSelections.
		viewModeToggler.toggleMode();
	}

	public void setPage(final int page) {
		// Called by the fragment's page listener and by switchToPendingDevice.
		pageIndex.onNext(page);
	}

	@Override
	public void detachView() {
		// observeKeepScreenOn's subscription does not use bindToLifecycle, so it is stopped here
		// before the base detach.
		keepScreenOnUseCase.unsubscribe();

		super.detachView();
	}

	private void updateTitle(final DeviceViewModel deviceViewModel) {
		// A null model clears the title and hides the controls.
		getView().setTitle(deviceViewModel != null ? deviceViewModel.getName() : "");
		getView().setDeviceControlsVisible(deviceViewModel != null);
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

	private Single<DeviceViewModel> toDeviceViewModel(final KnownDevice knownDevice) {
		// The name comes from getDeviceNameWithFallback and the pulse flag from the device's type.
		return deviceViewModelFactory.getDeviceNameWithFallback(knownDevice.getId())
				.map(name -> DeviceViewModel.create(
						knownDevice.getId(), name, knownDevice.getType().isPulse()));
	}
}
