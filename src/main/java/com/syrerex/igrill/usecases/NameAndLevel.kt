/*
 * Pairs a name with a BatteryLevel so zipped results destructure.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.connection.BatteryLevel

data class NameAndLevel(
    val name: String,
    val level: BatteryLevel
)
