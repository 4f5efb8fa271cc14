/*
 * Pairs a temperature value with a label and a threshold kind.
 */
package com.syrerex.igrill.chartdata

data class TemperatureThreshold(
    val temperature: Float,
    val label: String,
    val type: ThresholdType
)
