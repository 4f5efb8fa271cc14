/*
 * Syncs alarm thresholds between the alarm store, the cook sessions and the devices. start() runs
 * three independent pipelines: stored alarms go onto live probes, cook-session probe states go
 * into the store, and stored alarms go onto the probes of each emitted connected device. Probes
 * and alarms are matched by device MAC address plus probe index. The injected fields must be set
 * before start() is called.
 */
package com.syrerex.igrill.jobs;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.ProbeThreshold;
import com.syrerex.igrill.data.history.ProbePresenter;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeAlarmInfoRepository;
import com.syrerex.igrill.devices.ConnectionState;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;

import f.a.Pair;

import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class DeviceSyncTask implements Starter {

    @Inject
    DeviceRepository2 deviceRepository;

    @Inject
    ProbeAlarmInfoRepository settingsStore;

    @Inject
    CookSessionDataSource connectionManager;

    @Inject
    ProbePresenter measurementService;

    DeviceSyncTask() {
    }

    @Override
    public Subscription start() {
        // Unsubscribing the composite stops all three pipelines.
        CompositeSubscription subscription = new CompositeSubscription();

        // push the probe states of the cook sessions into the alarm settings
        subscription.add(syncMeasurements());

        // monitor threshold updates
        subscription.add(syncDeviceSettings());

        // apply the stored thresholds to the probes of connected devices
        subscription.add(syncDevices());
        return subscription;
    }

    /**
     * Alarms whose device is not INITIALIZED yield no probe and are dropped.
     */
    private Subscription syncDeviceSettings() {
        return settingsStore.observeAlarms()
                .flatMap(threshold -> findProbe(threshold.getProbe())
                        .map(probe -> Pair.of(probe, threshold)))
                .subscribe(this::applyThreshold);
    }

    private rx.Observable<Probe> findProbe(DonenessSummary monitorSummary) {
        // The summary's device id is used as the device MAC address, with its probe index, the same
        // mapping toSummary builds.
        return findInitializedProbe(monitorSummary.getDeviceId(), monitorSummary.getProbeIndex());
    }

    /**
     * Devices in any other state emit nothing, so callers skip devices that are not ready.
     */
    private rx.Observable<Probe> findInitializedProbe(String macAddress, int index) {
        return deviceRepository.getDeviceById(macAddress)
                .filter(it -> it.getState() == ConnectionState.INITIALIZED)
                .map(it -> it.getProbe(index));
    }

    /**
     * Sessions are read once and handled one by one. Only probes of INITIALIZED devices get a
     * state, and an error ends the pipeline with a Timber log.
     */
    private Subscription syncMeasurements() {
        // ListFlattener is a raw Func1, so the cast supplies the types that flatMapIterable needs.
        return connectionManager.getAllSessions()
                .toObservable().flatMapIterable((Func1<List<CookSession>, Iterable<CookSession>>) ListFlattener.INSTANCE)
                .flatMap((session) -> findInitializedProbe(session.getDeviceId(), session.getProbeIndex())
                        .flatMapSingle(it -> measurementService.probeStateFor(it, session)
                                .map(state -> Pair.of(toSummary(session), state))))
                .subscribe((entry) -> settingsStore.updateAlarm(entry.first().getDeviceId(), entry.first().getProbeIndex(), entry.second()), Timber::d);
    }

    private Subscription syncDevices() {
        return deviceRepository.getConnectedDevices()
                .flatMapIterable((Func1<Set<IgrillDevice>, Iterable<IgrillDevice>>) SetFlattener.INSTANCE)
                .flatMap(this::thresholdsFor)
                .subscribe(this::applyThreshold);
    }

    private rx.Observable<Pair<Probe, ProbeThreshold>> thresholdsFor(IgrillDevice device) {
        // Alarms are read once per device, so all of its probes are matched against the same
        // snapshot.
        Collection<ProbeThreshold> thresholds = settingsStore.getAlarms();
        return deviceRepository.getActiveProbes(device).flatMap(probe -> {
            List<Pair<Probe, ProbeThreshold>> result = new ArrayList<>();
            for (ProbeThreshold threshold : thresholds) {
                DonenessSummary summary = threshold.getProbe();
                // Example: probe 2 of device AA, checked against alarms (AA,1), (AA,2) and (BB,2),
                // pairs only with (AA,2). If several alarms match, all of them are emitted in
                // order.
                if (summary.getDeviceId().equals(device.getMacAddress()) && summary.getProbeIndex() == probe.getIndex()) {
                    result.add(Pair.of(probe, threshold));
                }
            }
            return rx.Observable.from(result);

        });
    }

    private void applyThreshold(Pair<Probe, ProbeThreshold> pair) {
        applyThresholds(pair.first(), pair.second());
    }

    private void applyThresholds(Probe probe, ProbeThreshold threshold) {
        // The high threshold is passed first, then the low one.
        probe.setThresholds(toIntOrDefault(threshold.getHighThreshold()), toIntOrDefault(threshold.getLowThreshold()));
    }

    private int toIntOrDefault(Integer integer) {
        // A null bound becomes -2000, so a null high with a low of 150 is applied as (-2000, 150).
        return integer == null ? -2000 : integer;
    }


    /**
     * Builds the same device-id-plus-index key that thresholdsFor and findProbe match on.
     */
    private DonenessSummary toSummary(CookSession probe) {
        return DonenessSummary.create(probe.getDeviceId(), probe.getProbeIndex());
    }

}
