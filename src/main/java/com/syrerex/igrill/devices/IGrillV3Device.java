/*
 * IgrillDevice subclass for DeviceModel.iGrill_v3 whose getProbeCount returns 0.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

import java.util.UUID;

public class IGrillV3Device extends IgrillDevice {

    static {
        // Parses two fixed UUID strings when the class loads, so a malformed string would fail
        // class initialization.
        UUID.fromString("6E910000-58DC-41C7-943F-518B278CEA88");
        UUID.fromString("F5D40000-3548-4C22-9947-F3673FCE3CD9");
    }

    public IGrillV3Device(RxBleDevice device,
                          ConnectionManager deviceConfig,
                          PreferenceStore options,
                          DeviceBonder bondHelper) {
        super(device, deviceConfig, options, bondHelper);
        // Sets the inherited deviceConfig field, not the ConnectionManager parameter, to the model
        // constant.
        this.deviceConfig = DeviceModel.iGrill_v3;
    }

    @Override
    public int getProbeCount() {
        return 0;
    }

}
