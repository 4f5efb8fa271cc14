/*
 * Holds two flags: any device connected, and a Pulse present.
 */
package com.syrerex.igrill.pages.main.home

data class BluetoothState(
    val haveDevicesConnected: Boolean,
    val havePulse: Boolean
)
