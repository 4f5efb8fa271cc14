/*
 * The Pulse 2K model: it sets deviceConfig to Pulse_2K after the base constructor runs and reports
 * zero probes through getProbeCount.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

public class PulseDevice2K extends PulseDevice {

    public PulseDevice2K(RxBleDevice bleDevice, ConnectionManager connectionManager, PreferenceStore preferenceStore, DeviceBonder deviceBonder) {
        super(bleDevice, connectionManager, preferenceStore, deviceBonder);
        deviceConfig = DeviceModel.Pulse_2K;
    }

    @Override
    public int getProbeCount() {
        return 0;
    }
}
