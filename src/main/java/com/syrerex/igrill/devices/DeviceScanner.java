package com.syrerex.igrill.devices;

import app.bus.h_2;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;
import com.polidea.rxandroidble.exceptions.BleScanException;

import g.f_2;
import g.n;
import g.w.b_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Keeps one current scan session, adds matching advertisers to its DeviceGroup, drops devices not
 * seen for 15 s and connects the group when discovery completes.
 */
public class DeviceScanner {

    RxBleClient bleClient;
    ConnectionManager deviceConfig;
    c.f.c.b_2 eventBus;
    DeviceFactory deviceFactory;

    private ScanCallback scanListener;
    private Map<RxBleDevice, Long> lastSeenTimes;
    private b_2 subscriptions = new b_2();
    private Set<RxBleDevice> connectingDevices;
    /**
     * False until refreshScanAllowed runs. While false, isRelevantResult returns false for every
     * result.
     */
    private boolean scanAllowed;
    private DeviceGroup currentSession;

    DeviceScanner() {
    }

    /**
     * True only on devices matched by the listed quirks.
     */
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

    @h_2
    public void onConnectionStateChanged(ConnectionStateChangedEvent event) {
        // Events arriving with no open session are ignored.
        if (currentSession == null) return;

        // Only these three states refresh the list; other states leave the session's devices
        // unchanged.
        if (event.getNewState() == ConnectionState.REQUESTED
                || event.getNewState() == ConnectionState.DISCONNECTED
                || event.getNewState() == ConnectionState.RETRYING) {
            // Connection state changed -> update list
            currentSession.setDevices(deviceConfig.getKnownDevices());
        }
    }

    /**
     * Clearing currentSession makes later connection events leave this group alone.
     */
    private void closeSession(DeviceGroup session) {
        session.connectAll();
        currentSession = null;
    }

    private f_2<RxBleScanResult> createScanStream() {
        return bleClient.scanBleDevices()
                .a(scanListener.lifecycle())
                .e(f_2.e(20L, TimeUnit.SECONDS))
                .d(result -> {
                    // Results with no name, or a name without a known prefix, are dropped.
                    String name = result.getBleDevice().getName();
                    return name != null && deviceFactory.isKnownDeviceName(name);
                })
                .m()
                .f(4);
    }

    /**
     * Starts a new scanning session.
     * @param listener receives the callbacks of the new session
     *
     * @return the new session
     */
    public DeviceGroup startSession(DeviceSessionListener listener) {
        // Both collections are replaced for each session. The synchronized wrappers are there
        // because several subscriptions and the pruning callback share them.
        lastSeenTimes = Collections.synchronizedMap(new HashMap<>());
        connectingDevices = Collections.synchronizedSet(new HashSet<>());
        Set<IgrillDevice> known = deviceConfig.getKnownDevices();
        DeviceGroup session = new DeviceGroup(known);
        session.setListener(listener);
        // Set before the subscriptions start, because connection events and session callbacks read
        // it.
        currentSession = session;

        subscriptions.a();

        f_2<RxBleScanResult> scanResults = createScanStream();
        recordLastSeen(scanResults);
        connectOnDiscovery(scanResults, session);
        trackConnectingDevices(scanResults);
        connectPendingDevices(scanResults, session);
        schedulePeriodicPruning(session);
        return session;
    }

    private void schedulePeriodicPruning(DeviceGroup session) {
        f_2.d(1L, TimeUnit.SECONDS)
                .a(scanListener.lifecycle())
                .e(f_2.e(20L, TimeUnit.SECONDS))
                .k()
                .b(g.t.a_2.b())
                .a(rx.android.b.a_2.b())
                .a(v -> {
                    Long l = System.currentTimeMillis();
                    // Iterates over a copy so removing entries inside the loop does not throw
                    // ConcurrentModificationException.
                    for (RxBleDevice device : new HashSet<>(lastSeenTimes.keySet())) {
                        // Entries older than 15000 ms leave both the map and the session. For
                        // example, last seen at 10000 ms and checked at 25001 ms gives 15001, so
                        // the entry is removed.
                        if ((l - lastSeenTimes.get(device)) > 15000) {
                            lastSeenTimes.remove(device);
                            session.removeDevice(device);
                        }
                    }
                }, Timber::a);
    }

    private void connectPendingDevices(f_2<RxBleScanResult> scanResults, DeviceGroup session) {
        // Removes from the session any device already in it that is now marked as connecting.
        n subscription = scanResults
                .l()
                .b(g.t.a_2.e())
                .d(result -> session.containsDevice(result.getBleDevice()))
                .i(RxBleScanResult::getBleDevice)
                .d(device -> connectingDevices.contains(device))
                .a(rx.android.b.a_2.b())
                .a(session::removeDevice, Timber::a);
        subscriptions.a(subscription);
    }

    private boolean isRelevantResult(RxBleScanResult result) {
        // True only when scanning is allowed and the record advertises no service UUIDs.
        return scanAllowed &&
                BleUuidParser.parseServiceUuids(result.getScanRecord()).isEmpty();
    }

    private void recordLastSeen(f_2<RxBleScanResult> scanResults) {
        n subscription = scanResults.b(g.t.a_2.e())
                .d(result -> !isRelevantResult(result))
                .a(result -> {
                    Long l = lastSeenTimes.put(result.getBleDevice(), System.currentTimeMillis());
                }, this::handleScanError);
        subscriptions.a(subscription);
    }

    /**
     * Adds discovered devices to the session after a short delay,
     * unless they are tracked as connecting devices.
     * @param scanResults Observable of scan results
     * @param session Active session
     */
    private void connectOnDiscovery(f_2<RxBleScanResult> scanResults, DeviceGroup session) {
        n subscription = scanResults
                .l()
                .b(g.t.a_2.e())
                .d(result -> !isRelevantResult(result))
                .i(RxBleScanResult::getBleDevice)
                .d(device -> !connectingDevices.contains(device))
                .e(device -> f_2.f(device).b(333L, TimeUnit.MILLISECONDS))
                .d(device -> !connectingDevices.contains(device))
                .a(rx.android.b.a_2.b())
                .c(session::onScanEnded)
                .a(device -> {
                    // A device already in the session is not created again.
                    if (session.containsDevice(device)) return;

                    IgrillDevice created = deviceFactory.createDevice(device);
                    // Null means no name prefix matched a device type.
                    if (created == null) return;
                    session.addDevice(created);
                }, Timber::a, () -> closeSession(session));
        subscriptions.a(subscription);
    }

    private void trackConnectingDevices(f_2<RxBleScanResult> scanResults) {
        n subscription = scanResults
                .l()
                .b(g.t.a_2.e())
                .d()
                .d(result -> isRelevantResult(result))
                .i(RxBleScanResult::getBleDevice)
                .a(device -> connectingDevices.add(device), Timber::a);
        subscriptions.a(subscription);
    }

    public void register() {
        eventBus.b(this);
    }

    public void unregister() {
        eventBus.c(this);
    }

    private void handleScanError(Throwable error) {
        // Scan exceptions go to the listener; anything else is only logged.
        if (error instanceof BleScanException) {
            BleScanException exception = (BleScanException) error;
            scanListener.onScanError(exception);
        } else {
            Timber.a(error);
        }
    }

}
