/*
 * Pairs a name with a level held as a plain Int.
 */
package com.syrerex.igrill.usecases

data class NameAndBatteryLevel(
    val name: String,
    val level: Int
)
