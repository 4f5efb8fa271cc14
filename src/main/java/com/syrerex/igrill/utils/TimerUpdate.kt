/*
 * Immutable snapshot that pairs a timer's state with its remaining time and remaining fraction.
 */
package com.syrerex.igrill.utils

data class TimerUpdate(
    val state: TimerState,
    val remainingTime: Long,
    val remainingFraction: Float
)
