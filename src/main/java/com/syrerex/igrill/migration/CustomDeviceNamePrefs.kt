/*
 * Reads and deletes custom device names kept in a preference store, each under a key made of the
 * device ID followed by a fixed suffix.
 */
package com.syrerex.igrill.migration

import com.syrerex.igrill.devices.PreferenceStore

class CustomDeviceNamePrefs(private var iGrillPrefsManager: PreferenceStore) {
    private val customDeviceNameSuffix = "CUSTOM_DEVICE_NAME"

    // Maps each device ID to the custom name stored under "<deviceId>CUSTOM_DEVICE_NAME".
    fun getCustomDeviceNames(): Map<String, String> = iGrillPrefsManager.allKeys
        .filter { it.endsWith(customDeviceNameSuffix) }
        .associate { it.subSequence(0, it.length - customDeviceNameSuffix.length).toString() to iGrillPrefsManager.getString(it, null) }

    fun removeCustomDeviceName(deviceId: String) {
        // No check for an existing name happens before the key is removed.
        iGrillPrefsManager.remove(deviceId + customDeviceNameSuffix)
    }
}
