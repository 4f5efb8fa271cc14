/*
 * Enum of connection states, each with a display name used by toString and a flag for passing
 * states; only INITIALIZED and DISCONNECTED are not transitional.
 */
package com.syrerex.igrill.devices;

/**
 * Connection states and their names.
 */
public enum ConnectionState {
    REQUESTED("Connection requested", true),
    BONDING("Bonding", true),
    CONNECTING("Connecting", true),
    AUTHENTICATING("Authenticating", true),
    CONNECTED("Connected", true),
    INITIALIZED("Initialized", false),
    DISCONNECTING("Disconnecting", true),
    DISCONNECTED("Disconnected", false),
    UPDATING_FIRMWARE("Updating firmware", true),
    RETRYING("Retrying", true);

    private final String name;
    /**
     * True for states expected to move on to another state, false for the two resting states.
     */
    private final boolean transitional;

    ConnectionState(final String displayName, final boolean transitionalValue) {
        name = displayName;
        transitional = transitionalValue;
    }

    public boolean isTransitional() {
        return transitional;
    }

    @Override
    public String toString() {
        // Returns the display name, so logs show, for example, "Connection requested" rather than
        // REQUESTED.
        return name;
    }
}
