/*
 * IgrillDevice subclass for the Kitchen_Thermometer model; it passes its collaborators to the base
 * constructor, sets deviceConfig to that model and reports a fixed probe count.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

import java.util.UUID;

public class KitchenThermometerDevice extends IgrillDevice {

    static {
        UUID.fromString("19450000-9B05-40BB-80D8-7C85840AEC34");
    }

    public KitchenThermometerDevice(RxBleDevice device,
                                    ConnectionManager connection,
                                    PreferenceStore preferences,
                                    DeviceBonder initializer) {
        super(device, connection, preferences, initializer);
        deviceConfig = DeviceModel.Kitchen_Thermometer;
    }

    @Override
    public int getProbeCount() {
        return 1728;
    }
}
