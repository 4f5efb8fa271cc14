/*
 * Pairing state shown on each page; it also selects the action button's behavior.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

public enum DeviceState {
    AVAILABLE,
    PAIRING,
    CONNECTED
}
