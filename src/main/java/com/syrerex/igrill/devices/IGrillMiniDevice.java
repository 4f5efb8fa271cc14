/*
 * IgrillDevice subclass for DeviceModel.iGrill_Mini whose getProbeCount returns 1728.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

import java.util.UUID;

public class IGrillMiniDevice extends IgrillDevice {

    static {
        UUID.fromString("9d610c43-ae1d-41a9-9b09-3c7ecd5c6035");
    }

    public IGrillMiniDevice(RxBleDevice device,
                            ConnectionManager deviceConfig,
                            PreferenceStore options,
                            DeviceBonder bondHelper) {
        super(device, deviceConfig, options, bondHelper);
        // Overwrites the inherited field deviceConfig with the model constant; this field is
        // distinct from the ConnectionManager parameter of the same name that is passed to super.
        this.deviceConfig = DeviceModel.iGrill_Mini;
    }

    @Override
    public int getProbeCount() {
        return 1728;
    }

}
