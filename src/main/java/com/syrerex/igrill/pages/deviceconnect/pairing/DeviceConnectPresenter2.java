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

import g.f_2;
import g.i;
import g.v.a_2;
import g.v.e_2;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the device pairing pager. It holds the device list, the selected page and the
 * action the button runs, and it binds these to the view between attach and detach.
 */
public class DeviceConnectPresenter2 extends BasePresenter<DeviceConnectView> implements DeviceConnectPresenter {

    private a_2<List<DeviceItem>> pagesSubject = a_2.z();
    private e_2<List<IgrillDevice>, List<IgrillDevice>> devicesSubject = a_2.g(Collections.emptyList());
    private e_2<Integer, Integer> selectedPageSubject = a_2.g(0);

    private boolean attached;

    /**
     * The action run by onActionClicked. It is replaced whenever a page is selected or the device
     * list turns empty.
     */
    private Runnable pendingAction;

    DeviceScanner scanner;
    Client bus;
    ConnectionManager connectedDevices;
    i scheduler;
    DeviceNameProvider nameProvider;
    PairingSuggestions hintProvider;
    AnalyticsTracker analytics;

    DeviceConnectPresenter2() {
    }

    /**
     * Counterpart of transformEmpty. For each item, the check is that the current device list is
     * not empty, so the page lookup that follows has a device to index.
     */
    private <T> f_2.c_2<T, T> transformNonEmpty() {
        return source -> source.e(o -> devicesSubject.h()
                .d(list -> !list.isEmpty())
                .i(new DeviceListAction(o))
        );
    }

    private <T> f_2.c_2<T, T> transformEmpty() {
        return source -> source.e(o -> devicesSubject.h()
                .d(List::isEmpty)
                .i(new ListReturningFunc(o))
        );
    }

    /**
     * Two bindings over the same inputs, split on whether the device list is empty. When it is not
     * empty, the device at the chosen page is selected. When it is empty, the refresh button is
     * shown and the button is set to restart the scan animation.
     */
    private void bindPageSelection() {
        f_2
                .b(selectedPageSubject, devicesSubject)
                .a(transformNonEmpty())
                .e(x -> selectedPageSubject.h())
                .c(page -> Timber.a("selected page %d", page))
                .e(page -> devicesSubject.h().i(list -> list.get(page)))
                .a(scheduler)
                .a(bindToLifecycle())
                .d(this::selectDevice);

        f_2
                .b(selectedPageSubject, devicesSubject)
                .a(transformEmpty())
                .a(scheduler)
                .a(bindToLifecycle())
                .a(o -> {
                    // If the view is already gone, nothing is shown and the pending action keeps
                    // its previous value.
                    DeviceConnectView view = getView2();
                    if (view == null) return;
                    view.showRefreshButton();

                    pendingAction = () -> {
                        // The view is read again at click time, because it can be detached by
                        // then.
                        DeviceConnectView v = getView2();
                        if (v == null) return;
                        v.startScanCircleAnimation();
                    };
                }, Timber::a);
    }

    /**
     * Every device list is mapped to view items. The scanning indicator is on exactly while no
     * item is listed.
     */
    private void bindDeviceItems() {
        devicesSubject
                .i(list -> ListUtils.map(list, this::toDeviceItem))
                .a(pagesSubject::a, Timber::a);

        pagesSubject
                .a(scheduler)
                .a(bindToLifecycle())
                .a(list -> {
                    getView2().setScanning(list.isEmpty());
                    getView2().updateDevices(list);
                }, Timber::a);
    }

    private void registerCallbacks() {
        scanner.setScanListener(new ScanErrorHandler());
        scanner.refreshScanAllowed();
        scanner.startSession(new DiscoveryHandler());
    }

    private void bindHints() {
        // Both bindings below subscribe before the sequence is started at the end of this method,
        // so neither misses a suggestion.
        g.q.b_2<DeviceSuggestion> hints = hintProvider.observeSuggestions(pagesSubject).m();

        hints
                .a(scheduler)
                .a(bindToLifecycle())
                .a(suggestion -> {
                    getView2().setCannotSeeDeviceVisible(suggestion == DeviceSuggestion.CANNOT_SEE_MY_DEVICE);
                    getView2().setCannotPairDeviceVisible(suggestion == DeviceSuggestion.CANNOT_PAIR_MY_DEVICE);
                }, Timber::a);

        // Whether a real suggestion is present acts as the gate. While one is, the help button
        // pulses at once and then every 3000 ms. When the suggestion goes back to none, the
        // pulsing stops.
        hints
                .i(suggestion -> suggestion != DeviceSuggestion.NO_SUGGESTION)
                .e()
                .a(switchOnGate(f_2.a(0, 3_000, TimeUnit.MILLISECONDS)))
                .a(scheduler)
                .a(bindToLifecycle())
                .d(hint -> {
                    getView2().pulseHelpButton();
                });

        hints.y(); // starts consuming the sequence
    }

    /**
     * After 1500 ms, the scan animation starts once, and only if no device has been listed by
     * then.
     */
    private void showAfterDelay() {
        f_2.d(1_500, TimeUnit.MILLISECONDS)
                .k()
                .e(tick -> devicesSubject.h())
                .d(List::isEmpty)
                .a(scheduler)
                .a(bindToLifecycle())
                .a(list -> {
                    getView2().startScanCircleAnimation();
                }, Timber::a);
    }

    @Subscribe
    public void onOttoEvent(ConnectionStateChangedEvent event) {
        Timber.a("Device '%s' has a new connection state: %s", event.getDevice(), event.getNewState());

        IgrillDevice device = event.getDevice();

        updateDeviceState(device);

        // A device reported by the event but missing from the list gives index -1. In that case
        // the devices shown to the user are logged for comparison.
        indexOfDevice(device)
                .d(index -> index == -1)
                .h()
                .e(index -> devicesSubject)
                .d(devices -> {
                    Timber.c("Devices showing to user:");
                    for (IgrillDevice d : devices) {
                        Timber.c("%s", d.toString());
                    }
                    Timber.e("got event for device %s which is not on the list (see log)", device);
                });
    }

    /**
     * The button action follows the device's pairing state. AVAILABLE connects, PAIRING does
     * nothing, and CONNECTED dismisses the screen.
     */
    private void selectDevice(IgrillDevice pageData) {
        Timber.a("selected device %s", pageData.toString());
        DeviceState state = ConnectionStateMapper.toPairingState(pageData.getState());
        getView2().setDeviceState(state);
        switch (state) {
            case AVAILABLE:
                pendingAction = pageData::connect2;
                break;
            case PAIRING:
                pendingAction = () -> {
                };
                break;
            case CONNECTED:
                pendingAction = () -> getView2().dismiss();
                break;
        }
    }

    @Override
    public void attachView(DeviceConnectView view) {
        super.attachView(view);

        scanner.register();
        bus.register(this);

        // This flag is set before the session starts, so onSessionOpened restarts sessions only
        // while the view is attached.
        attached = true;

        registerCallbacks();

        showAfterDelay();
        bindPageSelection();
        bindDeviceItems();
        bindHints();
    }

    @Override
    public void detachView2() {
        // The flag is cleared first, so a session that opens after detach does not start another
        // one.
        attached = false;
        bus.unregister(this);
        scanner.unregister();
        super.detachView2();
    }

    /**
     * The device's new state is written into its slot and the list is republished, which rebuilds
     * the pages and the selection. A device not in the list (index -1) is skipped.
     */
    private void updateDeviceState(IgrillDevice device) {
        if (device.getState() == ConnectionState.CONNECTED) {
            analytics.trackDeviceConnected(device.getConfig());
        }

        indexOfDevice(device)
                .a(RxTransformers.logSingle("updating state of device %s"))
                .d(idx -> idx != -1)
                .h()
                .d(idx -> {
                    devicesSubject
                            .h()
                            .i(new SetDeviceAtFunc(idx, device))
                            .a(RxTransformers.logSingle("updated devices list %s"))
                            .d(list -> devicesSubject.a(list));
                });
    }

    // emits the source while the gate is true and stops it when the gate turns false
    private static <T> f_2.c_2<Boolean, T> switchOnGate(f_2<T> source) {
        return (f_2<Boolean> gate) -> {
            f_2<Boolean> first = gate.d(BooleanIdentityFunc.INSTANCE);
            f_2<T> second = source.e(gate.d(__ -> !__));
            return first.e(new SourceReturningFunc<>(second));
        };
    }

    /**
     * The index comes from List.indexOf. It is -1 when the device is not listed, and the lookup
     * depends on IgrillDevice equality.
     */
    private f_2<Integer> indexOfDevice(IgrillDevice device) {
        return devicesSubject.i(list -> list.indexOf(device));
    }

    @Override
    public void onPageSelected(int position) {
        this.selectedPageSubject.a(position);
    }

    /**
     * Codes 1 and 4 show nothing. Code 3 shows the location permission dialog after a one-second
     * delay. Any code not listed shows the generic scan error.
     */
    private void handleScanError(BleScanException bleScanException) {
        switch (bleScanException.a()) {
            case 1:
                break;
            case 2:
                getView2().showBluetoothUnavailable();
                break;
            case 3:
                f_2.e(1L, TimeUnit.SECONDS)
                        .a(scheduler)
                        .a(bindToLifecycle())
                        .a(__ -> getView2().showLocationPermissionDialog(), Timber::a);
                break;
            case 4:
                break;
            default:
                getView2().showBluetoothScanError();
                break;
        }
    }

    private class DiscoveryHandler implements DeviceSessionListener {
        /**
         * The list is rebuilt from known devices, then from the group's devices. Each one either
         * replaces the entry with the same MAC address or is appended, so a group device overrides
         * a known device with the same MAC.
         */
        private void refreshDevices(DeviceGroup group) {
            List<IgrillDevice> list = new ArrayList<>();
            list.addAll(connectedDevices.getKnownDevices());
            list.addAll(group.getDevices());
            devicesSubject
                    .h()
                    .i(list2 -> {
                        for (IgrillDevice dev : list) {
                            list2 = ListUtils.replaceOrAdd(list2, dev, (d1, d2) -> d1.getMacAddress().equals(d2.getMacAddress()));
                        }
                        return list2;
                    })
                    .a(bindToLifecycle())
                    .a(devicesSubject::a, e -> Timber.d(e, "Unable to update devices list"));
        }

        @Override
        public void onDeviceConnected(DeviceGroup group, IgrillDevice dev) {
            Timber.a("onAvailableDeviceAdded(): found device type %s MAC %s", dev.getConfig(), dev.getMacAddress());
            refreshDevices(group);
        }

        @Override
        public void onDeviceLost(DeviceGroup group, IgrillDevice dev) {
            refreshDevices(group);
        }

        /**
         * Found devices are not handled here. The list is refreshed only on connect, loss and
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
        public void onSessionOpened(DeviceGroup group) {
            // A new session is started each time one opens, but only while the view is attached.
            if (!attached) {
                return;
            }
            scanner.startSession(this);
        }
    }

    @Override
    public void onActionClicked() {
        this.pendingAction.run();
    }

    private class ScanErrorHandler implements ScanCallback {
        @Override
        public <T> LifecycleTransformer<T> lifecycle() {
            return bindToLifecycle();
        }

        @Override
        public void onScanError(BleScanException bleScanException) {
            // The error is handled on the scheduler and bound to the presenter lifecycle, so the
            // view calls in handleScanError run there.
            f_2.w()
                    .a(scheduler)
                    .a(lifecycle())
                    .b(() -> handleScanError(bleScanException))
                    .r();
        }
    }

    /**
     * The MAC address set here is what DevicePagerAdapter uses to match items across updates.
     */
    private DeviceItem toDeviceItem(IgrillDevice device) {
        ConnectionState state = device.getState();
        return DeviceItem.create(
                device.getMacAddress(),
                nameProvider.formatDeviceName(device),
                DeviceLabelResolver.resolveLabel(device.getConfig()),
                ConnectionStateMapper.toPairingState(state)
        );
    }
}
