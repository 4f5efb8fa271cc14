/*
 * Gathers the currently connected devices into one CookPlan. For each device it loads the display
 * name and the probe colours in parallel, combines them with the MAC address and config into a
 * DeviceSnapshot2, and then collects all snapshots into a list.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.DeviceSnapshot2;
import com.syrerex.igrill.chartdata.StepTarget;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.utils.DeviceNameProvider;

import rx.Observable;
import rx.Single;

import java.util.List;

/**
 * Builds a CookPlan from the currently connected devices, each holding its name, its config and one
 * step target per probe reading.
 */
public class PresetListTask extends SingleUseCase<CookPlan, Void> {

    DeviceRepository2 presetGateway;
    DeviceSettingsRepository stepLoader;
    DeviceNameProvider settingsProvider;

    PresetListTask() {}

    @Override
    protected Observable<CookPlan> buildSingle(Void aVoid) {
        // flatMapSingle merges results as they finish, so snapshots may come in completion order
        // rather than device order. toList emits only when the device stream completes; no devices
        // gives an empty plan, and a single failed snapshot fails the whole plan.
        return presetGateway
                .getCurrentlyConnectedDevices()
                .flatMapSingle(this::loadPresetWithSteps)
                .toList()
                .map(CookPlan::create);
    }

    private Single<DeviceSnapshot2> loadPresetWithSteps(IgrillDevice d) {
        // zip waits for both the name and the step list, and an error in either fails this
        // device's snapshot.
        return Single.zip(settingsProvider.getDeviceName(d), loadPresets(d), (n, steps) ->
                DeviceSnapshot2.create(d.getMacAddress(),
                        d.getConfig(),
                        n,
                        steps));
    }

    private Single<List<StepTarget>> loadPresets(IgrillDevice d) {
        Observable<Probe> readings = presetGateway.getActiveProbes(d);
        // toList always emits exactly one list, empty when the device has no active probes, which
        // toSingle requires.
        return readings.flatMapSingle(this::loadStep).toList().toSingle();
    }

    // Step numbers shown to the user start at 1, probe indices at 0
    private Single<StepTarget> loadStep(Probe cookSession) {
        return stepLoader.getProbeColor(cookSession).map((g) ->
                StepTarget.create(cookSession.getIndex() + 1, g)
        );
    }
}
