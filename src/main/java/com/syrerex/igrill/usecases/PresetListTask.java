package com.syrerex.igrill.usecases;

import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.chartdata.CookPlan;
import com.syrerex.igrill.chartdata.DeviceSnapshot2;
import com.syrerex.igrill.chartdata.StepTarget;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.utils.DeviceNameProvider;

import g.f_2;
import g.j;

import java.util.List;

/**
 * Builds a CookPlan from the first connected device, holding its name, its config and one step
 * target per probe reading.
 */
public class PresetListTask extends SingleUseCase<CookPlan, Void> {

    DeviceRepository2 presetGateway;
    DeviceSettingsRepository stepLoader;
    DeviceNameProvider settingsProvider;

    PresetListTask() {}

    @Override
    protected f_2<CookPlan> buildSingle(Void aVoid) {
        return presetGateway
                .getFirstConnectedDevice()
                .h(this::loadPresetWithSteps)
                .u()
                .i(CookPlan::create);
    }

    /**
     * The device name and the step list are combined into one DeviceSnapshot2 that carries the
     * device's MAC address.
     */
    private j<DeviceSnapshot2> loadPresetWithSteps(IgrillDevice d) {
        return j.a(settingsProvider.getDeviceName(d), loadPresets(d), (n, steps) ->
                DeviceSnapshot2.create(d.getMacAddress(),
                        d.getConfig(),
                        n,
                        steps));
    }

    /**
     * All probe readings of the device become step targets, collected into a single list.
     */
    private j<List<StepTarget>> loadPresets(IgrillDevice d) {
        j<Probe> readings = presetGateway.getDeviceReadings(d);
        return readings.h(this::loadStep).u().v();
    }

    // Step numbers shown to the user start at 1, probe indices at 0
    private j<StepTarget> loadStep(Probe cookSession) {
        // For example, probe index 0 becomes step 1 and index 3 becomes step 4.
        return stepLoader.getDeviceSettings(cookSession).d((g) ->
                StepTarget.create(cookSession.getIndex() + 1, g)
        );
    }
}
