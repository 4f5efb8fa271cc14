/*
 * Immutable event pairing a device with the state it just entered; ConnectionManager posts it to
 * the bus and to the registry.
 */
package com.syrerex.igrill.devices;

public class ConnectionStateChangedEvent {
    private final IgrillDevice device;

    private final ConnectionState newState;

    public ConnectionStateChangedEvent(IgrillDevice device, ConnectionState newState) {
        this.device = device;
        this.newState = newState;
    }

    public ConnectionState getNewState() {
        return newState;
    }

    public IgrillDevice getDevice() {
        return device;
    }

    @Override
    public String toString() {
        // Requires a non-null device because it reads the device's MAC address; the state prints
        // as its display name.
        return "ConnectionStateChangedEvent{" +
                "device=" + device.getMacAddress() +
                ", newState=" + newState +
                '}';
    }
}
