/*
 * Holds the probe picker's selection state and turns it into view updates and a final callback.
 * Two BehaviorSubjects carry the current device and probe index. A change to a different device
 * shows that device's probes and resets the probe to null, and a null probe disables start.
 * restoreDevices converts a CookPlan into device models and keeps them. loadDevices merges the
 * live connected devices into that list and auto-selects its first entry. onStartClicked looks up
 * a cook session for the chosen device and probe, and either notifies the view at once or runs the
 * preset task first.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.chartdata.DeviceSnapshot2;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.StepTarget;
import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.usecases.PresetLoadTask;
import com.syrerex.igrill.utils.RxTransformers;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.DeviceLabelResolver;

import rx.Scheduler;
import rx.Single;
import rx.functions.Action1;
import rx.observers.Subscribers;
import rx.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

class ProbeSelectPresenter extends BasePresenter<ProbeSelectView> {

    /**
     * These dependency fields are set by ProbeSelectPresenterMembersInjector, right after
     * construction in ProbeSelectPresenterFactory.
     */
    DeviceRepository2 deviceRepository;
    DeviceNameProvider deviceMapper;
    DeviceSettingsRepository probeRepository;
    CookSessionDataSource commandRepository;
    PresetLoadTask connectionManager;
    Scheduler scheduler;

    /**
     * Set to true by each loadDevices call, and cleared once a non-empty device list has been
     * auto-selected.
     */
    private boolean autoSelectPending;
    /**
     * Has no initial value, so anything waiting on first() waits until a device is selected.
     */
    private BehaviorSubject<DeviceViewModel> deviceSubject = BehaviorSubject.create();
    /**
     * Starts with null, meaning no probe is chosen, so start is disabled until a button is
     * checked.
     */
    private BehaviorSubject<Integer> probeSubject = BehaviorSubject.create((Integer) null);

    /**
     * Devices restored by restoreDevices; mergeDevices uses this list as its base.
     */
    private List<DeviceViewModel> devices;

    //region View setup/callbacks
    @Override
    public void attachView(ProbeSelectView view) {
        super.attachView(view);

        loadDevices();

        loadProbes();

        observeStartEnabled();

        deviceSubject.subscribe(device -> timber.log.Timber.d("current device: %s", device));
        probeSubject.subscribe(index -> timber.log.Timber.d("current probe: %s", index));
    }
    //endregion

    private void observeStartEnabled() {
        // Maps each probe value to the start state: index 2 gives true, and null gives false.
        probeSubject.observeOn(scheduler)
                .map(i -> i != null)
                .compose(bindToLifecycle())
                .subscribe(getView()::setStartEnabled, (Action1<Throwable>) timber.log.Timber::d);
    }

    private void loadProbes() {

        // distinctUntilChanged compares devices with DeviceViewModel.equals, so an equal device
        // arriving again keeps the current probe choice. A different device shows its probes and
        // resets the probe to null.
        deviceSubject.observeOn(scheduler)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .distinctUntilChanged()
        .map(DeviceViewModel::getProbes)
        .compose(bindToLifecycle())
        .subscribe(probes -> {
            getView().showProbes(probes);
            probeSubject.onNext((Integer) null);
        }, (Action1<Throwable>) timber.log.Timber::d);


        // A second subscription to the same device changes clears the radio check. The radio group
        // then reports NO_ID, which sets the probe to null again.
        deviceSubject.observeOn(scheduler)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .distinctUntilChanged()
        .compose(RxTransformers.logSingle("unchecking probes"))
        .compose(bindToLifecycle())
        .subscribe(device -> getView().clearProbeSelection(), (Action1<Throwable>) timber.log.Timber::d);
    }

    private void loadDevices() {

        // Set again on each attach, so the first non-empty device list after attaching selects a
        // device.
        autoSelectPending = true;

        // Each emission of connected devices is turned into a list of models. That list is merged
        // with the restored list, may have its first entry selected, and is then shown by the
        // view.
        deviceRepository.getConnectedDevices()
                .observeOn(scheduler)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(this::devicesFrom)
                .map(this::mergeDevices)
                .doOnNext(this::autoSelectFirst)
                .compose(bindToLifecycle())
                .subscribe(getView()::showDevices, (Action1<Throwable>) timber.log.Timber::d);
    }

    //region Probe selection handlers

    public void selectProbe(Integer selectedIndex) {
        probeSubject.onNext(selectedIndex);
    }

    /**
     * Pairs the latest device and probe index, taken by first() on each BehaviorSubject.
     */
    private Single<f.a.Pair<DeviceViewModel,Integer>> selectionStream() {
        return Single.zip(deviceSubject.first().toSingle(), probeSubject.first().toSingle(), c.e.a.Pairs.combiner());
    }
    //endregion

    //region Commands

    void onStartClicked() {
        // The lookup uses the current device id and probe index. When getSession yields null, the
        // view is notified directly. Otherwise the selection goes through the preset task before
        // the view is notified.
        selectionStateStream()
        .toObservable()
        .flatMapSingle(summary -> commandRepository.getSession(summary.getDeviceId(), summary.getProbeIndex()))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(scheduler)
        .compose(bindToLifecycle())
        .subscribe(session -> {
            if (session == null) {
                notifyProbeSelected();
            }
            else {
                saveProbeSelection();
            }
        }, (Action1<Throwable>) timber.log.Timber::d);
    }

    /**
     * Takes the same latest device and probe as selectionStream, packed as a DonenessSummary of
     * the device id and probe index.
     */
    private Single<DonenessSummary> selectionStateStream() {
        return Single.zip(deviceSubject.first().toSingle(), probeSubject.first().toSingle(), (selectedDevice, selectedProbe) -> DonenessSummary.create(selectedDevice.getId(), selectedProbe));
    }

    private void saveProbeSelection() {
        selectionStream()
        .map(selection -> DonenessSummary.create(selection.first().getId(), selection.second()))
        .subscribe(pair -> {
            // The view is notified on each value the preset task emits, and errors are logged with
            // Timber.
            connectionManager.execute(pair, Subscribers.create(o -> notifyProbeSelected(), timber.log.Timber::d));
        });
    }

    private void notifyProbeSelected() {
        // Reads the latest device and probe again, then passes the device id and index to the
        // view.
        selectionStream().subscribe(selection -> {
            String id = selection.first().getId();
            int index = selection.second();
            getView().notifyProbeSelected(id, index);
        }, (Action1<Throwable>) timber.log.Timber::d);
    }
    //endregion

    //region Conversion methods
    private Single<List<ProbeViewModel>> toProbeViewModels(List<StepTarget> snapshots) {
        // Converts each StepTarget into a probe model and completes with the collected list.
        return rx.Observable.from(snapshots)
        .map(this::toProbeViewModel)
        .toList()
        .toSingle();
    }

    private ProbeViewModel toProbeViewModel(StepTarget snapshot) {
        // Restored probes are labelled with the probe number as text; probe number 5 shows
        // "5".
        return ProbeViewModel.create(Integer.toString(snapshot.getProbeNumber()), snapshot.getLedColor());
    }
    //endregion

    void restoreDevices(CookPlan donenessLevel) {

        // Each CookPlan item becomes a device model. The devices field is replaced once every item
        // has been converted.
        rx.Observable.from(donenessLevel.getItems())
        .flatMapSingle(this::deviceFromSnapshot)
        .observeOn(scheduler)
        .toList()
        .subscribe(devices -> {
            this.devices = devices;
        }, (Action1<Throwable>) timber.log.Timber::d);
    }

    void selectDevice(DeviceViewModel deviceViewModel) {
        // Pushes the device into deviceSubject. When it differs from the previous device, this
        // triggers the probe reset in loadProbes.
        deviceSubject.onNext(deviceViewModel);
    }

    @Override
    public void detachView() {

        // The preset task is unsubscribed before the base class detaches the view.
        connectionManager.unsubscribe();

        super.detachView();
    }

    private void autoSelectFirst(Collection<DeviceViewModel> devices) {
        // Returns early when the auto-selection already happened in this attach or the list is
        // empty, so later device lists do not move the user's choice.
        if (!autoSelectPending || devices.isEmpty()) {
            return;
        }

        // Picks the first element in merge order, which is the first restored device whenever one
        // exists.
        deviceSubject.onNext(devices.iterator().next());
        autoSelectPending = false;
    }

    //region deviceFrom

    private rx.Observable<List<DeviceViewModel>> devicesFrom(Set<IgrillDevice> list) {
        // Converts every device in the set into a model and collects the models into one list per
        // set.
        return rx.Observable.from(list)
                          .flatMapSingle(this::deviceFrom)
                          .toList();
    }

    private Single<DeviceViewModel> deviceFrom(IgrillDevice device) {
        // A live device's id is its MAC address. zip waits for both the name and the probe list
        // before it builds the model.
        return Single.zip(deviceMapper.getDeviceName(device), probesFor(device), (desc, probes) -> DeviceViewModel.create(
                device.getMacAddress(),
                desc,
                DeviceLabelResolver.getDeviceImage(device.getConfig()),
                probes));
    }

    private Single<DeviceViewModel> deviceFromSnapshot(DeviceSnapshot2 snapshot) {
        // Restored devices take their id and name from the snapshot.
        return toProbeViewModels(snapshot.getProbes())
                .map(probes -> DeviceViewModel.create(snapshot.getDeviceId(), snapshot.getName(), DeviceLabelResolver.getDeviceImage(snapshot.getDeviceType()), probes));
    }

    private List<DeviceViewModel> mergeDevices(List<DeviceViewModel> deviceModels) {

        List<DeviceViewModel> ret = new ArrayList<>();

        // Starts from the restored list, so restored devices keep their order at the front.
        ret.addAll(devices);

        for (DeviceViewModel model : deviceModels) {

            // indexOf uses full value equality, so a live model replaces an entry only when id,
            // name, image and probes all match; otherwise it is appended. Example: restored [A, B]
            // and live [B, C] give [A, B, C], with the live B in B's place.
            int index = ret.indexOf(model);
            if (index != -1) {
                ret.set(index, model);
            }
            else {
                ret.add(model);
            }
        }

        return ret;
    }
    //endregion

    private Single<List<ProbeViewModel>> probesFor(IgrillDevice device) {
        // Each active probe is labelled with its index plus one, so index 0 shows 1. Its LED color
        // comes from the settings repository.
        return deviceRepository
                .getActiveProbes(device)
                .flatMapSingle(probe -> {
                    return probeRepository
                            .getProbeColor(probe)
                            .map(probeSettings -> {
                                return ProbeViewModel.create(
                                        Integer.toString(probe.getIndex() + 1),
                                        probeSettings);
                            });

                })
                .toList()
                .toSingle();
    }
}
