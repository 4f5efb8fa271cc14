/*
 * Drives a device pairing screen. Scanner sessions and connection-state bus events write a device
 * list into devicesSubject. Rx chains map that list into pager items, pair it with the selected
 * page to choose what the action button does, and drive scanning and help hints. attachView
 * registers the scanner and bus, starts a session and wires every chain to the view lifecycle.
 * detachView clears the attached flag, so finished scans stop starting new sessions. The three
 * subjects and pendingAction are the state the chains share, and onActionClicked runs whatever
 * pendingAction holds at that moment.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import com.polidea.rxandroidble.exceptions.BleScanException;
import app.bus.Client;
import app.bus.Subscribe;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.ConnectionState;
import com.syrerex.igrill.devices.ConnectionStateChangedEvent;
import com.syrerex.igrill.devices.DeviceGroup;
import com.syrerex.igrill.devices.DeviceScanner;
import com.syrerex.igrill.devices.DeviceSessionListener;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.ScanCallback;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.utils.ConnectionStateMapper;
import com.syrerex.igrill.utils.DeviceLabelResolver;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.ListUtils;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class DeviceConnectPresenter2 extends BasePresenter<DeviceConnectView> implements DeviceConnectPresenter {

    /**
     * View items derived from devicesSubject; the suggestion provider also observes it.
     */
    private BehaviorSubject<List<DeviceItem>> pagesSubject = BehaviorSubject.create();
    /**
     * Starts with an empty list, so every first() below gets the current list at once instead of
     * waiting for a scan result.
     */
    private Subject<List<IgrillDevice>, List<IgrillDevice>> devicesSubject = BehaviorSubject.create(Collections.emptyList());
    /**
     * Current pager position, starting at page 0; onPageSelected pushes new positions.
     */
    private Subject<Integer, Integer> selectedPageSubject = BehaviorSubject.create(0);

    /**
     * Read by DiscoveryHandler.onScanFinished to decide whether to start another session.
     */
    private boolean attached;

    /**
     * Set by selectDevice and by the empty-list branch of bindPageSelection; run by
     * onActionClicked.
     */
    private Runnable pendingAction;

    /**
     * These fields are filled by DeviceConnectPresenterInjector after construction and must be set
     * before attachView uses them.
     */
    DeviceScanner scanner;
    Client bus;
    ConnectionManager connectedDevices;
    Scheduler scheduler;
    DeviceNameProvider nameProvider;
    PairingSuggestions hintProvider;
    AnalyticsTracker analytics;

    /**
     * Package-private so that only DeviceConnectPresenterFactory creates instances, and it injects
     * the fields straight away.
     */
    DeviceConnectPresenter2() {
    }

    /**
     * For each upstream item, the current device list is read once, and the item is passed on only
     * when that list has entries. For example, page 2 arriving while 3 devices are listed passes
     * through, and page 2 arriving with no devices is dropped.
     */
    private <T> Observable.Transformer<T, T> transformNonEmpty() {
        return source -> source.flatMap(o -> devicesSubject.first()
                .filter(list -> !list.isEmpty())
                .map(new DeviceListAction(o))
        );
    }

    /**
     * Body of the non-empty branch's map (DeviceListAction): the list has passed the filter, and the
     * item is passed on unchanged.
     */
    static <T> T access$2700(T item, List<IgrillDevice> devices) {
        return item;
    }

    /**
     * Mirror of transformNonEmpty: an item passes only while the current list is empty, and
     * ListReturningFunc hands back the item in place of the list.
     */
    private <T> Observable.Transformer<T, T> transformEmpty() {
        return source -> source.flatMap(o -> devicesSubject.first()
                .filter(List::isEmpty)
                .map(new ListReturningFunc(o))
        );
    }

    /**
     * Merges page changes and device-list changes into two branches: a non-empty list re-selects
     * the device on the current page, and an empty list shows the refresh button.
     */
    private void bindPageSelection() {
        Observable
                .merge(selectedPageSubject, devicesSubject)
                .compose(transformNonEmpty())
                .flatMap(x -> selectedPageSubject.first())
                .doOnNext(page -> Timber.d("selected page %d", page))
                .flatMap(page -> devicesSubject.first().map(list -> list.get(page)))
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(this::selectDevice);

        Observable
                .merge(selectedPageSubject, devicesSubject)
                .compose(transformEmpty())
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    DeviceConnectView view = getView();
                    if (view == null) return;
                    // With nothing listed, the action button shows refresh, and pressing it only
                    // restarts the scan animation.
                    view.showRefreshButton();

                    pendingAction = () -> {
                        DeviceConnectView v = getView();
                        if (v == null) return;
                        v.startScanCircleAnimation();
                    };
                }, Timber::d);
    }

    /**
     * Each device list becomes a list of DeviceItem and is pushed into pagesSubject; the second
     * chain pushes those items to the view.
     */
    private void bindDeviceItems() {
        devicesSubject
                .map(list -> ListUtils.map(list, this::toDeviceItem))
                .compose(bindToLifecycle())
                .subscribe(pagesSubject::onNext, Timber::d);

        pagesSubject
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // The scanning indicator is on exactly when the item list is empty.
                    getView().setScanning(list.isEmpty());
                    getView().updateDevices(list);
                }, Timber::d);
    }

    /**
     * Order matters here: the error listener is installed first, then the scan-allowed check, and
     * only then the session whose DiscoveryHandler feeds devicesSubject.
     */
    private void registerCallbacks() {
        scanner.setScanListener(new ScanErrorHandler());
        scanner.refreshScanAllowed();
        scanner.startSession(new DiscoveryHandler());
    }

    private void bindHints() {
        // publish shares one upstream subscription between the two subscribers below, and nothing
        // flows until connect.
        rx.observables.ConnectableObservable<DeviceSuggestion> hints = hintProvider.observeSuggestions(pagesSubject).publish();

        hints
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(suggestion -> {
                    // At most one help label is visible, matching the current suggestion.
                    getView().setCannotSeeDeviceVisible(suggestion == DeviceSuggestion.CANNOT_SEE_MY_DEVICE);
                    getView().setCannotPairDeviceVisible(suggestion == DeviceSuggestion.CANNOT_PAIR_MY_DEVICE);
                }, Timber::d);

        // The gate is true whenever any suggestion exists. distinctUntilChanged lets only flips
        // through, so a true gate pulses the help button at once and then every 3000 ms until the
        // gate turns false.
        hints
                .map(suggestion -> suggestion != DeviceSuggestion.NO_SUGGESTION)
                .distinctUntilChanged()
                .compose(switchOnGate(Observable.interval(0, 3_000, TimeUnit.MILLISECONDS)))
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(hint -> {
                    getView().pulseHelpButton();
                });

        // Connected only after both subscribers are attached, so neither misses early suggestions.
        hints.connect(); // starts consuming the sequence
    }

    /**
     * Every 1500 ms, the scan animation starts again, as long as no device has been listed.
     */
    private void repeatScanAnimationWhileEmpty() {
        // onBackpressureDrop discards ticks that arrive while the previous one is still being
        // handled.
        Observable.interval(1_500, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .flatMap(tick -> devicesSubject.first())
                .filter(List::isEmpty)
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    getView().startScanCircleAnimation();
                }, Timber::d);
    }

    @Subscribe
    public void onOttoEvent(ConnectionStateChangedEvent event) {
        Timber.d("Device '%s' has a new connection state: %s", event.getDevice(), event.getNewState());

        IgrillDevice device = event.getDevice();

        updateDeviceState(device);

        // indexOf uses the device's equals; -1 means the event's device is not in the current
        // list.
        indexOfDevice(device)
                .first()
                .filter(index -> index == -1)
                .flatMap(index -> devicesSubject.first())
                .subscribe(devices -> {
                    Timber.i("Devices showing to user:");
                    for (IgrillDevice d : devices) {
                        Timber.i("%s", d.toString());
                    }
                    Timber.w("got event for device %s which is not on the list (see log)", device);
                });
    }

    /**
     * Maps the device's connection state to a pairing state, shows it, and sets what the action
     * button does: AVAILABLE connects, PAIRING does nothing, CONNECTED dismisses the view.
     */
    private void selectDevice(IgrillDevice pageData) {
        Timber.d("selected device %s", pageData.toString());
        DeviceState state = ConnectionStateMapper.toPairingState(pageData.getState());
        getView().setDeviceState(state);
        switch (state) {
            case AVAILABLE:
                pendingAction = pageData::connect;
                break;
            case PAIRING:
                pendingAction = () -> {
                };
                break;
            case CONNECTED:
                pendingAction = () -> getView().dismiss();
                break;
        }
    }

    @Override
    public void attachView(DeviceConnectView view) {
        // super.attachView runs first so getView is available to the chains. The scanner and bus
        // are registered before the session starts.
        super.attachView(view);

        scanner.register();
        bus.register(this);

        // This flag is set before the session starts, so onScanFinished restarts sessions only
        // while the view is attached.
        attached = true;

        registerCallbacks();

        repeatScanAnimationWhileEmpty();
        bindPageSelection();
        bindDeviceItems();
        bindHints();
    }

    @Override
    public void detachView() {
        // The flag is cleared first so a scan finishing during teardown starts no new session.
        attached = false;
        bus.unregister(this);
        scanner.unregister();
        super.detachView();
    }

    /**
     * Connections are reported to analytics; the device then replaces its equal entry in the
     * current list, and the list is re-emitted. For example, an event for B on [A, B] gives [A,
     * B'] at index 1, which re-runs the page, item and hint chains.
     */
    private void updateDeviceState(IgrillDevice device) {
        if (device.getState() == ConnectionState.CONNECTED) {
            analytics.trackDeviceConnected(device.getConfig());
        }

        indexOfDevice(device)
                .first()
                .compose(RxTransformers.logSingle("updating state of device %s"))
                .filter(idx -> idx != -1)
                .subscribe(idx -> {
                    // SetDeviceAtFunc writes into the list it receives and returns that same list,
                    // which is pushed back into devicesSubject.
                    devicesSubject
                            .first()
                            .map(new SetDeviceAtFunc(idx, device))
                            .compose(RxTransformers.logSingle("updated devices list %s"))
                            .subscribe(list -> devicesSubject.onNext(list));
                });
    }

    // emits the source while the gate is true and stops it when the gate turns false
    private static <T> Observable.Transformer<Boolean, T> switchOnGate(Observable<T> source) {
        // Each true value from the gate is flat-mapped to the source, cut short by the next false.
        // With the upstream distinctUntilChanged, the sequence true, false runs the 3000 ms
        // interval exactly once, between the two values.
        return (Observable<Boolean> gate) -> {
            Observable<Boolean> first = gate.filter(BooleanIdentityFunc.INSTANCE);
            Observable<T> second = source.takeUntil(gate.filter(__ -> !__));
            return first.flatMap(new SourceReturningFunc<>(second));
        };
    }

    private Observable<Integer> indexOfDevice(IgrillDevice device) {
        // Emits the device's index for every list change; callers take first() to get only the
        // current index.
        return devicesSubject.map(list -> list.indexOf(device));
    }

    @Override
    public void onPageSelected(int position) {
        // Each position re-triggers device selection through bindPageSelection.
        this.selectedPageSubject.onNext(position);
    }

    private void handleScanError(BleScanException bleScanException) {
        // Reason codes 1 and 4 are ignored, 2 and 3 have their own prompts, and any other code
        // shows the generic scan error.
        switch (bleScanException.getReason()) {
            case 1:
                break;
            case 2:
                getView().showBluetoothUnavailable();
                break;
            case 3:
                // The permission dialog appears after one second on the scheduler and is dropped
                // if the lifecycle ends first.
                Observable.timer(1L, TimeUnit.SECONDS)
                        .observeOn(scheduler)
                        .compose(bindToLifecycle())
                        .subscribe(__ -> getView().showLocationPermissionDialog(), Timber::d);
                break;
            case 4:
                break;
            default:
                getView().showBluetoothScanError();
                break;
        }
    }

    /**
     * Session listener that merges discovered devices into devicesSubject and restarts sessions
     * while attached.
     */
    private class DiscoveryHandler implements DeviceSessionListener {
        /**
         * Known devices from the connection manager are merged first, then the group's devices.
         * Each one is passed to ListUtils.replaceOrAdd against the current list, matching on MAC
         * address, so a later device with the same MAC is applied after an earlier one.
         */
        private void refreshDevices(DeviceGroup group) {
            List<IgrillDevice> list = new ArrayList<>();
            list.addAll(connectedDevices.getKnownDevices());
            list.addAll(group.getDevices());
            devicesSubject
                    .first()
                    .map(list2 -> {
                        for (IgrillDevice dev : list) {
                            list2 = ListUtils.replaceOrAdd(list2, dev, (d1, d2) -> d1.getMacAddress().equals(d2.getMacAddress()));
                        }
                        return list2;
                    })
                    .compose(bindToLifecycle())
                    .subscribe(devicesSubject::onNext, e -> Timber.v(e, "Unable to update devices list"));
        }

        @Override
        public void onDeviceAdded(DeviceGroup group, IgrillDevice dev) {
            Timber.d("onAvailableDeviceAdded(): found device type %s MAC %s", dev.getConfig(), dev.getMacAddress());
            refreshDevices(group);
        }

        @Override
        public void onDeviceRemoved(DeviceGroup group, IgrillDevice dev) {
            refreshDevices(group);
        }

        /**
         * Found devices are not handled here. The list is refreshed only on add, removal and
         * session close.
         */
        @Override
        public void onDevicesFound(DeviceGroup group, Set<IgrillDevice> devices) {
        }

        @Override
        public void onSessionClosed(DeviceGroup group) {
            refreshDevices(group);
        }

        @Override
        public void onScanFinished(DeviceGroup group) {
            // A new session is started each time a scan finishes, but only while the view is attached.
            if (!attached) {
                return;
            }
            scanner.startSession(this);
        }
    }

    @Override
    public void onActionClicked() {
        // Runs the action chosen by the latest selection, or the scan-animation restart set while
        // the list is empty.
        this.pendingAction.run();
    }

    /**
     * Exposes the presenter's lifecycle transformer to the scanner and handles scan errors on the
     * view scheduler.
     */
    private class ScanErrorHandler implements ScanCallback {
        @Override
        public <T> LifecycleTransformer<T> lifecycle() {
            return bindToLifecycle();
        }

        @Override
        public void onScanError(BleScanException bleScanException) {
            // Observable.empty completes at once; observeOn moves that completion to the
            // scheduler, so handleScanError runs there, and only while the lifecycle lasts.
            Observable.empty()
                    .observeOn(scheduler)
                    .compose(lifecycle())
                    .doOnCompleted(() -> handleScanError(bleScanException))
                    .subscribe();
        }
    }

    private DeviceItem toDeviceItem(IgrillDevice device) {
        // The MAC becomes the item's identity in DevicePagerAdapter, and the mapped state drives
        // the page's display.
        ConnectionState state = device.getState();
        return DeviceItem.create(
                device.getMacAddress(),
                nameProvider.formatDeviceName(device),
                DeviceLabelResolver.imageResId(device.getConfig()),
                ConnectionStateMapper.toPairingState(state)
        );
    }
}
