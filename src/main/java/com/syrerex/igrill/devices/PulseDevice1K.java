package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.d0;

/**
 * Pulse_1K model; it reports a probe count of zero.
 */
class PulseDevice1K extends PulseDevice {
    public PulseDevice1K(d0 bleDevice, ConnectionManager connectionManager, PreferenceStore preferenceStore, DeviceBonder deviceBonder) {
        super(bleDevice, connectionManager, preferenceStore, deviceBonder);
        deviceConfig = DeviceModel.Pulse_1K;
    }

    @Override
    public int getProbeCount() {
        return 0;
    }
}
