/*
 * Drives the preset screen: it tells the view which fragment to show, keeps the edit button's
 * visibility, and applies a chosen preset. Outside grill setup it first loads a saved-devices
 * snapshot. A selected preset is run through the preset command and is then either returned to the
 * caller in grill setup or sent to the snapshot's target probe. Without a target, the probe picker
 * is shown, and its choice comes back through setProbeTarget to assign the probe and open it.
 */
package com.syrerex.igrill.pages.preset;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.GrillSpecification;
import com.syrerex.igrill.chartdata.ProbeTarget;
import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.usecases.PresetCommandTask;
import com.syrerex.igrill.usecases.PresetListTask;
import com.syrerex.igrill.usecases.ProbeSetupPresenter;

import rx.observers.Subscribers;

import timber.log.Timber;

public class PresetPresenter extends BasePresenter<PresetView>{
    GrillSpecBuilder sessionStore;

    PresetListTask devicesStore;

    ProbeSetupPresenter presetStore;

    PresetCommandTask presetManager;

    /**
     * Null until the load started by setGrillSetup(false) delivers; it is never loaded in grill
     * setup.
     */
    private CookPlan savedDevices;
    private boolean editEnabled;
    private boolean grillSetup;

    private String deviceId;
    private int probeIndex;

    PresetPresenter() {
    }

    private void setSavedDevices(CookPlan snapshot) {
        savedDevices = snapshot;
        Timber.d("saved devices snapshot: %s", snapshot);
    }

    private boolean isEditEnabled() {
        return editEnabled;
    }

    private void loadSavedDevices() {
        // Runs with no argument; a failure is only logged, leaving savedDevices null.
        devicesStore.execute(null, Subscribers.create(this::setSavedDevices, Timber::d));
    }

    private void showSavedDevices() {
        setEditEnabled(false);
        getView().showProbeSelection(savedDevices);
    }

    private void assignProbe() {
        // Reads the deviceId and probeIndex fields, so setProbeTarget must store them first; the
        // probe screen opens only after the task succeeds.
        GrillSpecification grillSpecification = sessionStore.getGrillSpec();
        ProbeTarget probeTarget =
                ProbeTarget.create(deviceId, probeIndex, grillSpecification);

        presetStore.execute(probeTarget,
                Subscribers.create(result -> getView().openProbe(deviceId, probeIndex), Timber::d));
    }


    /** Sets Grill Setup mode
     * Grill Setup does not load saved devices
     * Grill Setup returns the GrillPreset directly to caller */
    void setGrillSetup(boolean grillSetup) {
        this.grillSetup = grillSetup;
        if (!grillSetup) {
            loadSavedDevices();
        }
    }

    @Override
    public void detachView() {
        // Stops the two command tasks before the base class detaches the view.
        presetManager.unsubscribe();
        presetStore.unsubscribe();
        super.detachView();
    }

    void showAddPreset() {
        setEditEnabled(false);
        getView().showAddPreset();
    }

    void showPresetList() {
        setEditEnabled(false);
        getView().showPresetList();
    }

    void selectPreset(GrillPreset grillPreset) {
        // Example outside grill setup: if the snapshot's target summary names a device and probe
        // 2, setProbeTarget stores them and assignProbe opens that probe; with no summary, the
        // picker is shown instead.
        presetManager.execute(grillPreset, Subscribers.create(result -> {
            if (grillSetup) {
                getView().returnPreset(grillPreset);
            } else {
                // With a target summary, the preset goes straight to that device id and probe index
                // as device and probe. Without one, the user picks from the saved devices.
                if (savedDevices == null) {
                    // If the command finishes before the snapshot arrives, the selection is
                    // dropped.
                    Timber.d("saved devices not loaded, preset not applied");
                    return;
                }
                DonenessSummary summary = savedDevices.getTargetSummary();
                if (summary != null) {
                    setProbeTarget(summary.getDeviceId(), summary.getProbeIndex());
                } else {
                    showSavedDevices();
                }
            }
        }, Timber::d));
    }

    void setProbeTarget(String deviceId, int probeIndex) {
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
        assignProbe();
    }

    void setEditEnabled(boolean editEnabled) {
        this.editEnabled = editEnabled;
        // Because showAddPreset, showPresetList and showSavedDevices all pass false, every screen
        // change hides the edit button until the view enables it again.
        getView().setEditButtonVisible(isEditEnabled());
    }
}
