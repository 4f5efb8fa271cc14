/*
 * The Pulse 1K model: it sets deviceConfig to Pulse_1K after the base constructor runs and reports
 * zero probes through getProbeCount.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

class PulseDevice1K extends PulseDevice {
    public PulseDevice1K(RxBleDevice bleDevice, ConnectionManager connectionManager, PreferenceStore preferenceStore, DeviceBonder deviceBonder) {
        super(bleDevice, connectionManager, preferenceStore, deviceBonder);
        deviceConfig = DeviceModel.Pulse_1K;
    }

    @Override
    public int getProbeCount() {
        return 0;
    }
}
