/*
 * Kinds of threshold: a peak, or a range's low or high bound.
 */
package com.syrerex.igrill.chartdata

enum class ThresholdType {
    PEAK,
    RANGE_LOW,
    RANGE_HIGH,
}
