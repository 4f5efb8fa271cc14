package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.KnownDevice

/**
 * True if any known device's type is a Pulse (connected) model; an empty iterable gives false.
 */
fun hasConnectedDevice(knownDevices: Iterable<KnownDevice>) =
    knownDevices.count { it.type.isPulse }.let { it > 0 }
