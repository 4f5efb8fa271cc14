/*
 * Pairs a timestamp with a temperature reading that may be null.
 */
package com.syrerex.igrill.chartdata

data class TemperatureHistoryEntry(
        val timestamp: Long,
        val temperature: Int?
)
