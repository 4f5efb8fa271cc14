/*
 * Pairs a subsystem's hardware model with its current firmware version string.
 */
package com.syrerex.igrill.chartdata

data class SubsystemFirmwareProperties(val hardwareModel: String, val currentVersion: String)
