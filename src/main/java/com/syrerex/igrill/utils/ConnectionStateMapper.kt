/*
 * Maps a device's connection state onto the three pairing-screen states, then maps each pairing
 * state to its label string and icon drawable. These when expressions list every enum value with
 * no else branch, so a new constant fails to compile until it is mapped here.
 */
@file:JvmName("ConnectionStateMapper")

package com.syrerex.igrill.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrerex.igrill.R
import com.syrerex.igrill.devices.ConnectionState
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceState

fun toPairingState(connectionState: ConnectionState): DeviceState = when (connectionState) {
    ConnectionState.DISCONNECTED -> DeviceState.AVAILABLE
    // Every in-progress step shows as PAIRING, CONNECTED included; only INITIALIZED counts as
    // connected on the pairing screen.
    ConnectionState.AUTHENTICATING,
    ConnectionState.BONDING,
    ConnectionState.CONNECTING,
    ConnectionState.REQUESTED,
    ConnectionState.RETRYING,
    ConnectionState.DISCONNECTING,
    ConnectionState.UPDATING_FIRMWARE,
    ConnectionState.CONNECTED -> DeviceState.PAIRING

    ConnectionState.INITIALIZED -> DeviceState.CONNECTED
}

@StringRes
fun getStateLabelRes(state: DeviceState): Int = when (state) {
    DeviceState.AVAILABLE -> R.string.device_state_not_connected
    DeviceState.PAIRING -> R.string.device_state_pairing
    DeviceState.CONNECTED -> R.string.device_state_paired
}

@DrawableRes
fun getStateIconRes(state: DeviceState): Int = when (state) {
    DeviceState.AVAILABLE -> R.drawable.device_state_not_connected
    DeviceState.PAIRING -> R.drawable.device_state_pairing
    DeviceState.CONNECTED -> R.drawable.device_state_paired
}
