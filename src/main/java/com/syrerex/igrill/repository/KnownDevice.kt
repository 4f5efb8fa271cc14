package com.syrerex.igrill.repository

import com.syrerex.igrill.devices.DeviceModel

/**
 * A known device with its type and the time it was last seen.
 */
data class KnownDevice(
        val id: String,
        val type: DeviceModel,
        val lastSeen: Long
)
