/*
 * Callbacks that a DeviceGroup delivers to the listener startSession attaches to it, each naming
 * the session it comes from.
 */
package com.syrerex.igrill.devices;

import java.util.Set;

public interface DeviceSessionListener {

    void onScanFinished(DeviceGroup sessionId);

    void onDevicesFound(DeviceGroup sessionResult, Set<IgrillDevice> devices);

    void onDeviceAdded(DeviceGroup sessionId, IgrillDevice device);

    void onDeviceRemoved(DeviceGroup sessionId, IgrillDevice device);

    void onSessionClosed(DeviceGroup sessionId);

}
