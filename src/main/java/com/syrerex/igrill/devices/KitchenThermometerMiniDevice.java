/*
 * IgrillDevice subclass for the Kitchen_Thermometer_Mini model; it passes its collaborators to the
 * base constructor, sets deviceConfig to that model and reports zero probes.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

import java.util.UUID;

public class KitchenThermometerMiniDevice extends IgrillDevice {

    static {
        UUID.fromString("38E70000-43BF-4AFA-8170-E45548B5205B");
    }

    public KitchenThermometerMiniDevice(RxBleDevice device,
                                        ConnectionManager connection,
                                        PreferenceStore preferences,
                                        DeviceBonder initializer) {
        super(device, connection, preferences, initializer);
        deviceConfig = DeviceModel.Kitchen_Thermometer_Mini;
    }

    @Override
    public int getProbeCount() {
        return 0;
    }
}
