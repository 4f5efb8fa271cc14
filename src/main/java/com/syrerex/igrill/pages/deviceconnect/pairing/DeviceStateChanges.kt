/*
 * Compares two snapshots of the device list, matching devices by MAC address, to find a given
 * state transition; it keeps no state and only logs and returns a flag.
 */
@file:JvmName("DeviceStateChanges")

package com.syrerex.igrill.pages.deviceconnect.pairing

import timber.log.Timber

/**
 * Returns true if some device was in [stateBefore] in [before] and is in [stateAfter] in [after].
 */
fun hasDevicesChangedState(
    before: List<DeviceItem>,
    after: List<DeviceItem>,
    stateBefore: DeviceState,
    stateAfter: DeviceState
): Boolean {
    val allDevices = (after.map { it.macAddress() } union before.map { it.macAddress() })
    val oldWithState = before.filter { it.state() == stateBefore }
    val newWithState = after.filter { it.state() == stateAfter }
    // allDevices is a set, so each MAC is checked and logged once even if a list holds it twice; a
    // device missing from either snapshot never matches.
    val devicesWithChangedState = allDevices.filter { macAddress ->
        if (oldWithState.map { it.macAddress() }.contains(macAddress) &&
            newWithState.map { it.macAddress() }.contains(macAddress)
        ) {
            return@filter true
        }
        return@filter false
    }
    if (devicesWithChangedState.isNotEmpty()) {
        Timber.d(
            "devices %s went from %s to %s, signaling",
            devicesWithChangedState, stateBefore, stateAfter
        )
    }
    return devicesWithChangedState.isNotEmpty()
}
