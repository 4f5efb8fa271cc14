/*
 * Runs 20-second BLE scanning sessions. startSession builds one shared, name-filtered scan stream
 * and fans it out to four chains: one records when each device was last seen, one adds newly found
 * devices to a DeviceGroup, one flags some devices as connecting, and one drops flagged devices
 * from the group. Alongside them, a one-second timer prunes devices not seen for 15 seconds, and
 * completion of the discovery chain closes the session. setScanListener must be called before
 * startSession; after register(), connection state events refresh the open session's device list.
 */
package com.syrerex.igrill.devices;

import app.bus.Subscribe;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.exceptions.BleScanException;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DeviceScanner {

    RxBleClient bleClient;
    ConnectionManager deviceConfig;
    app.bus.Client eventBus;
    DeviceFactory deviceFactory;

    /**
     * Must be set before startSession: both the scan stream and the pruning timer call its
     * lifecycle(), and scan errors are reported to it.
     */
    private ScanCallback scanListener;
    /**
     * Maps each device to its last-seen wall-clock millis; it is written on the io scheduler and
     * read by pruning on the main thread, hence the synchronized wrapper, and it is recreated for
     * every session.
     */
    private Map<RxBleDevice, Long> lastSeenTimes;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Devices flagged by trackConnectingDevices; discovery skips them and connectPendingDevices
     * removes them from the session.
     */
    private Set<RxBleDevice> connectingDevices;
    /**
     * Stays false until refreshScanAllowed runs; while it is false, isRelevantResult is always
     * false.
     */
    private boolean scanAllowed;
    /**
     * The open session, or null once closeSession has run; connection events are ignored while it
     * is null.
     */
    private DeviceGroup currentSession;

    DeviceScanner() {
    }

    private boolean computeScanAllowed() {
        return DeviceQuirks.isSamsung()
                || DeviceQuirks.isHuaweiNexus6p();
    }

    public void setScanListener(ScanCallback scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Recompute whether scanning is allowed based on quirks.
     */
    public void refreshScanAllowed() {
        scanAllowed = computeScanAllowed();
    }

    @Subscribe
    public void onConnectionStateChanged(ConnectionStateChangedEvent event) {
        if (currentSession == null) return;

        // Only these three states refresh the list from the connection manager's known devices;
        // any other state leaves the list unchanged.
        if (event.getNewState() == ConnectionState.REQUESTED
                || event.getNewState() == ConnectionState.DISCONNECTED
                || event.getNewState() == ConnectionState.RETRYING) {
            // Connection state changed -> update list
            currentSession.setDevices(deviceConfig.getKnownDevices());
        }
    }

    private void closeSession(DeviceGroup session) {
        session.notifyScanFinished();
        currentSession = null;
    }

    private Observable<RxBleScanResult> createScanStream() {
        return bleClient.scanBleDevices()
                .compose(scanListener.lifecycle())
                .takeUntil(Observable.timer(20L, TimeUnit.SECONDS))
                .filter(result -> {
                    String name = result.getBleDevice().getName();
                    return name != null && deviceFactory.isKnownDeviceName(name);
                })
                .publish()
                .autoConnect(4);
    }

    /**
     * Starts a new scanning session.
     * @param listener receives the callbacks of the new session
     *
     * @return the new session
     */
    public DeviceGroup startSession(DeviceSessionListener listener) {
        lastSeenTimes = Collections.synchronizedMap(new HashMap<>());
        connectingDevices = Collections.synchronizedSet(new HashSet<>());
        Set<IgrillDevice> known = deviceConfig.getKnownDevices();
        DeviceGroup session = new DeviceGroup(known);
        session.setListener(listener);
        currentSession = session;

        // Unsubscribes every chain of the previous session before the new ones are added.
        subscriptions.clear();

        Observable<RxBleScanResult> scanResults = createScanStream();
        recordLastSeen(scanResults);
        connectOnDiscovery(scanResults, session);
        trackConnectingDevices(scanResults);
        connectPendingDevices(scanResults, session);
        schedulePeriodicPruning(session);
        return session;
    }

    private void schedulePeriodicPruning(DeviceGroup session) {
        Subscription subscription = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(scanListener.lifecycle())
                .takeUntil(Observable.timer(20L, TimeUnit.SECONDS))
                .onBackpressureDrop()
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    Long l = System.currentTimeMillis();
                    for (RxBleDevice device : new HashSet<>(lastSeenTimes.keySet())) {
                        // Example: a device last seen at 1000 ms is removed at the first tick at
                        // or after 16001 ms; a gap of exactly 15000 ms keeps it.
                        if ((l - lastSeenTimes.get(device)) > 15000) {
                            lastSeenTimes.remove(device);
                            session.removeDevice(device);
                        }
                    }
                }, Timber::d);
        subscriptions.add(subscription);
    }

    /**
     * Removes from the group any device it already holds once that device is also in
     * connectingDevices.
     */
    private void connectPendingDevices(Observable<RxBleScanResult> scanResults, DeviceGroup session) {
        Subscription subscription = scanResults
                .onBackpressureLatest()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(result -> session.containsDevice(result.getBleDevice()))
                .map(RxBleScanResult::getBleDevice)
                .filter(device -> connectingDevices.contains(device))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(session::removeDevice, Timber::d);
        subscriptions.add(subscription);
    }

    private boolean isRelevantResult(RxBleScanResult result) {
        // True only when the quirks allow scanning and the scan record lists no service UUIDs; the
        // other chains use this test to split results between adding and flagging.
        return scanAllowed &&
                BleUuidParser.parseServiceUuids(result.getScanRecord()).isEmpty();
    }

    private void recordLastSeen(Observable<RxBleScanResult> scanResults) {
        Subscription subscription = scanResults.subscribeOn(rx.schedulers.Schedulers.io())
                .filter(result -> !isRelevantResult(result))
                .subscribe(result -> {
                    Long l = lastSeenTimes.put(result.getBleDevice(), System.currentTimeMillis());
                }, this::handleScanError);
        subscriptions.add(subscription);
    }

    /**
     * Adds discovered devices to the session after a short delay,
     * unless they are tracked as connecting devices.
     * @param scanResults Observable of scan results
     * @param session Active session
     */
    private void connectOnDiscovery(Observable<RxBleScanResult> scanResults, DeviceGroup session) {
        Subscription subscription = scanResults
                .onBackpressureLatest()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(result -> !isRelevantResult(result))
                .map(RxBleScanResult::getBleDevice)
                .filter(device -> !connectingDevices.contains(device))
                .flatMap(device -> Observable.just(device).delay(333L, TimeUnit.MILLISECONDS))
                .filter(device -> !connectingDevices.contains(device))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(session::removeAllDevices)
                .subscribe(device -> {
                    if (session.containsDevice(device)) return;

                    IgrillDevice created = deviceFactory.createDevice(device);
                    if (created == null) return;
                    session.addDevice(created);
                }, Timber::d, () -> closeSession(session));
        subscriptions.add(subscription);
    }

    private void trackConnectingDevices(Observable<RxBleScanResult> scanResults) {
        Subscription subscription = scanResults
                .onBackpressureLatest()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .distinct()
                .filter(result -> isRelevantResult(result))
                .map(RxBleScanResult::getBleDevice)
                .subscribe(device -> connectingDevices.add(device), Timber::d);
        subscriptions.add(subscription);
    }

    public void register() {
        eventBus.register(this);
    }

    public void unregister() {
        eventBus.unregister(this);

    }

    private void handleScanError(Throwable error) {
        // Only recordLastSeen routes errors here, so only that chain reports a BleScanException to
        // the listener; the other chains just log.
        if (error instanceof BleScanException) {
            BleScanException exception = (BleScanException) error;
            scanListener.onScanError(exception);
        } else {
            Timber.d(error);
        }
    }

}
