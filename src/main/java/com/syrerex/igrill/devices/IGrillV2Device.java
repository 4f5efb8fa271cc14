/*
 * IgrillDevice subclass for DeviceModel.iGrill_v2 whose getProbeCount returns 1728, the same value
 * as IGrillMiniDevice.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

import java.util.UUID;

public class IGrillV2Device extends IgrillDevice {

    static {
        UUID.fromString("ada7590f-2e6d-469e-8f7b-1822b386a5e9");
    }

    public IGrillV2Device(RxBleDevice device,
                          ConnectionManager deviceConfig,
                          PreferenceStore options,
                          DeviceBonder bondHelper) {
        super(device, deviceConfig, options, bondHelper);
        // Replaces the inherited deviceConfig value with the model constant once the superclass
        // constructor has finished.
        this.deviceConfig = DeviceModel.iGrill_v2;
    }

    @Override
    public int getProbeCount() {
        return 1728;
    }

}
