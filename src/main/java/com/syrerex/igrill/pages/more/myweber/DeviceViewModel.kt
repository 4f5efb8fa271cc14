/*
 * Holds the id, name, image resource and state that one device page shows.
 */
package com.syrerex.igrill.pages.more.myweber

import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceState

data class DeviceViewModel(
    val id: String,
    val name: String,
    val imageResId: Int,
    val state: DeviceState
)
