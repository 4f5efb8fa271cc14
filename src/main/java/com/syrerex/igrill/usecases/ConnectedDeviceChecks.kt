package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.KnownDevice

/**
 * True if any known device's type reports connected; an empty iterable gives false.
 */
fun hasConnectedDevice(knownDevices: Iterable<KnownDevice>) =
    knownDevices.count { it.type.isConnected }.let { it > 0 }
