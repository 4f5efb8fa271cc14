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

import g.i;
import g.j;
import g.o.b_2;
import g.r.f_2;
import g.v.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Keeps the current device and probe index as streams. Start is enabled from the probe index, and
 * both are combined when start is pressed.
 */
class ProbeSelectPresenter extends BasePresenter<ProbeSelectView> {

    DeviceRepository2 deviceRepository;
    DeviceNameProvider deviceMapper;
    DeviceSettingsRepository probeRepository;
    CookSessionDataSource commandRepository;
    PresetLoadTask connectionManager;
    i lifecycle;

    private boolean autoSelectPending;
    private a_2<DeviceViewModel> deviceSubject = a_2.z();
    private a_2<Integer> probeSubject = a_2.g(null);

    /**
     * Devices restored from the cook plan. Set by restoreDevices and read by mergeDevices as the
     * base list.
     */
    private List<DeviceViewModel> devices;

    //region View setup/callbacks
    @Override
    public void attachView(ProbeSelectView view) {
        super.attachView(view);

        loadDevices();

        loadProbes();

        observeStartEnabled();

        deviceSubject.d(device -> timber.log.Timber.a("current device: %s", device));
        probeSubject.d(index -> timber.log.Timber.a("current probe: %s", index));
    }
    //endregion

    private void observeStartEnabled() {
        // Maps the probe index to the start button state: any non-null index enables it.
        probeSubject.a(lifecycle)
                .i(i -> i != null)
                .a(bindToLifecycle())
                .a(getView2()::setStartEnabled, (b_2<Throwable>) timber.log.Timber::a);
    }

    private void loadProbes() {

        deviceSubject.a(lifecycle)
        .b(g.t.a_2.e())
        .e()
        .i(DeviceViewModel::getProbes)
        .a(bindToLifecycle())
        .a(probes -> {
            getView2().showProbes(probes);
            // A new device resets the probe index to null, which disables start until a probe is
            // picked.
            probeSubject.a((Integer) null);
        }, (b_2<Throwable>) timber.log.Timber::a);


        // A separate subscription clears the radio check on every device change, so no old button
        // stays checked.
        deviceSubject.a(lifecycle)
        .b(g.t.a_2.e())
        .e()
        .a(RxTransformers.logSingle("unchecking probes"))
        .a(bindToLifecycle())
        .a(device -> getView2().clearProbeSelection(), (b_2<Throwable>) timber.log.Timber::a);
    }

    private void loadDevices() {

        // Only the first non-empty device list auto-selects; later updates keep the user's choice.
        autoSelectPending = true;

        // Each set of connected devices becomes view models, is merged onto the restored devices,
        // and is shown.
        deviceRepository.getConnectedDevices()
                .a(lifecycle)
                .b(g.t.a_2.e())
                .e(this::devicesFrom)
                .i(this::mergeDevices)
                .c(this::autoSelectFirst)
                .a(bindToLifecycle())
                .a(getView2()::showDevices, (b_2<Throwable>) timber.log.Timber::a);
    }

    //region Probe selection handlers

    public void selectProbe(Integer selectedIndex) {
        probeSubject.a(selectedIndex);
    }

    private j<f.a.a_2<DeviceViewModel,Integer>> selectionStream() {
        return j.a(deviceSubject.h().v(), probeSubject.h().v(), c.e.a.a_2.a());
    }
    //endregion

    //region Commands

    void onStartClicked() {
        // Looks up an existing session for the selection. With none, the choice is reported at
        // once; otherwise the selection is saved first and reported when that emits.
        selectionStateStream()
        .c()
        .h(summary -> commandRepository.getSession(summary.getName(), summary.getDonenessLevel()))
        .b(g.t.a_2.e())
        .a(lifecycle)
        .a(bindToLifecycle())
        .a(session -> {
            if (session == null) {
                notifyProbeSelected();
            }
            else {
                saveProbeSelection();
            }
        }, (b_2<Throwable>) timber.log.Timber::a);
    }

    private j<DonenessSummary> selectionStateStream() {
        return j.a(deviceSubject.h().v(), probeSubject.h().v(), (selectedDevice, selectedProbe) -> DonenessSummary.create(selectedDevice.getId(), selectedProbe));
    }

    private void saveProbeSelection() {
        selectionStream()
        .d(selection -> DonenessSummary.create(selection.f().getId(), selection.g()))
        .d(pair -> {
            connectionManager.execute(pair, f_2.a(o -> notifyProbeSelected(), timber.log.Timber::a));
        });
    }

    private void notifyProbeSelected() {
        selectionStream().a(selection -> {
            String id = selection.f().getId();
            // Needs a non-null probe index; start is only enabled once one is set.
            int index = selection.g();
            getView2().notifyProbeSelected(id, index);
        }, (b_2<Throwable>) timber.log.Timber::a);
    }
    //endregion

    //region Conversion methods
    private j<List<ProbeViewModel>> toProbeViewModels(List<StepTarget> snapshots) {
        return g.f_2.a(snapshots)
        .i(this::toProbeViewModel)
        .u()
        .v();
    }

    private ProbeViewModel toProbeViewModel(StepTarget snapshot) {
        // Restored probes are labelled with the temperature offset as text; an offset of 5 shows
        // "5".
        return ProbeViewModel.create(Integer.toString(snapshot.getTemperatureOffset()), snapshot.getFoodItem());
    }
    //endregion

    void restoreDevices(CookPlan donenessLevel) {

        g.f_2.a(donenessLevel.getItems())
        .h(this::deviceFromSnapshot)
        .a(lifecycle)
        .u()
        .a(devices -> {
            this.devices = devices;
        }, (b_2<Throwable>) timber.log.Timber::a);
    }

    void selectDevice(DeviceViewModel deviceViewModel) {
        deviceSubject.a(deviceViewModel);
    }

    @Override
    public void detachView2() {

        // Cancels any pending save so its callback does not reach a detached view.
        connectionManager.cancel();

        super.detachView2();
    }

    private void autoSelectFirst(Collection<DeviceViewModel> devices) {
        // An empty list leaves the flag set, so the next non-empty list still auto-selects its
        // first device.
        if (!autoSelectPending || devices.isEmpty()) {
            return;
        }

        deviceSubject.a(devices.iterator().next());
        autoSelectPending = false;
    }

    //region deviceFrom

    private g.f_2<List<DeviceViewModel>> devicesFrom(Set<IgrillDevice> list) {
        return g.f_2.a(list)
                          .h(this::deviceFrom)
                          .u();
    }

    private j<DeviceViewModel> deviceFrom(IgrillDevice device) {
        // The id of a live device is its MAC address.
        return j.a(deviceMapper.getDeviceName(device), probesFor(device), (desc, probes) -> DeviceViewModel.create(
                device.getMacAddress(),
                desc,
                DeviceLabelResolver.getDeviceImage(device.getConfig()),
                probes));
    }

    private j<DeviceViewModel> deviceFromSnapshot(DeviceSnapshot2 snapshot) {
        // Restored devices take their id from the snapshot title and their name from its message.
        return toProbeViewModels(snapshot.getSnapshots())
                .d(probes -> DeviceViewModel.create(snapshot.getTitle(), snapshot.getMessage(), DeviceLabelResolver.getDeviceImage(snapshot.getDeviceType()), probes));
    }

    /**
     * Starts from the restored devices. A live model equal to one in the list replaces it in
     * place; others are appended. Restored [A,B] plus live [B,C] gives [A,B,C].
     */
    private List<DeviceViewModel> mergeDevices(List<DeviceViewModel> deviceModels) {

        List<DeviceViewModel> ret = new ArrayList<>();

        // Requires restoreDevices to have set devices first.
        ret.addAll(devices);

        for (DeviceViewModel model : deviceModels) {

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

    private j<List<ProbeViewModel>> probesFor(IgrillDevice device) {
        return deviceRepository
                .getDeviceReadings(device)
                .h(probe -> {
                    return probeRepository
                            .getDeviceSettings(probe)
                            .d(probeSettings -> {
                                return ProbeViewModel.create(
                                        Integer.toString(probe.getIndex() + 1),
                                        probeSettings);
                            });

                })
                .u()
                .v();
    }
}
