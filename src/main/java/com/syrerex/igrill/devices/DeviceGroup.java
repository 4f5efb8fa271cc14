/*
 * Tracks the devices of one scan session in two synchronized lists. knownDevices is replaced by
 * setDevices, while activeDevices is changed by addDevice and removeDevice and exposed by
 * getDevices. Each change is reported to the listener, which must be set before any mutator runs
 * because it is called without a null check.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DeviceGroup {

    public void setListener(DeviceSessionListener listener) {
        this.listener = listener;
    }

    private DeviceSessionListener listener;
    private List<IgrillDevice> knownDevices = Collections.synchronizedList(new ArrayList<IgrillDevice>());

    DeviceGroup(Collection<IgrillDevice> knownDevices) {
        this.knownDevices.addAll(knownDevices);
    }

    /**
     * Iterates over a copy so that removing from activeDevices inside the loop does not throw
     * ConcurrentModificationException; every entry with the same MAC address is removed and
     * reported.
     */
    void removeDevice(RxBleDevice device) {
        List<IgrillDevice> connectedDevices2 = new ArrayList<>(activeDevices);
        for (IgrillDevice d: connectedDevices2) {
            if (d.getMacAddress().equals(device.getMacAddress())) {
                activeDevices.remove(d);
                listener.onDeviceRemoved(this, d);
            }
        }
    }
    void notifyScanFinished() {
        listener.onScanFinished(this);
    }

    public List<IgrillDevice> getDevices() {
        return activeDevices;
    }

    /**
     * Checks whether this group contains the given device.
     *
     * @param device The device to check for.
     * @return Whether the device is contained in this group.
     */
    boolean containsDevice(RxBleDevice device) {
        for (IgrillDevice d: activeDevices) {
            if (d.getMacAddress().equals(device.getMacAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Membership uses IgrillDevice.equals against knownDevices, so a device already there is
     * neither added nor reported.
     */
    void addDevice(IgrillDevice device) {
        if (!knownDevices.contains(device)) {
            activeDevices.add(device);
            listener.onDeviceAdded(this, device);
        }
    }

    private List<IgrillDevice> activeDevices = Collections.synchronizedList(new ArrayList<IgrillDevice>());

    void removeAllDevices() {
        activeDevices.clear();
        listener.onSessionClosed(this);
    }

    /**
     * Removes every newly known device from activeDevices before reporting the whole set to the
     * listener.
     */
    void setDevices(Set<IgrillDevice> devices) {
        knownDevices = new ArrayList(devices);
        activeDevices.removeAll(knownDevices);
        listener.onDevicesFound(this, devices);
    }
}
