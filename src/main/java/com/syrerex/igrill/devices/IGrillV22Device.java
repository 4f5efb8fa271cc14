/*
 * IgrillDevice subclass for DeviceModel.iGrill_v2_2 whose getProbeCount returns 0.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

public class IGrillV22Device extends IgrillDevice {

    public IGrillV22Device(RxBleDevice device,
                           ConnectionManager deviceConfig,
                           PreferenceStore options,
                           DeviceBonder bondHelper) {
        super(device, deviceConfig, options, bondHelper);
        // Assigned after super returns, so the superclass constructor cannot see the model value.
        this.deviceConfig = DeviceModel.iGrill_v2_2;
    }

    @Override
    public int getProbeCount() {
        return 0;
    }

}
