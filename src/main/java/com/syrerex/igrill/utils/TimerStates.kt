/*
 * Derives a timer's remaining time, state and remaining share from its expiry, optional pause
 * moment and duration.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.chartdata.Timer

fun Timer.remainingTime(now: Long): Long {
    // A paused timer freezes at pausedAt: with expiresAt 10000 and pausedAt 4000 the result is
    // 6000 for any now.
    return expiresAt - (pausedAt ?: now)
}

@JvmOverloads
fun Timer.getState(wallClock: SystemClock2 = SystemClock2()): TimerState {
    return when {
        // Expiry is compared with the real current time before the pause check, so an expired
        // paused timer reports READY.
        expiresAt < wallClock.getCurrentTimeMillis() -> TimerState.READY
        pausedAt == null -> TimerState.RUNNING
        else -> TimerState.PAUSED
    }
}

fun Timer.remainingFraction(now: Long): Float {
    // This equals remainingTime / duration. For example, a duration of 60000 with 15000 left gives
    // 1 − 45000/60000 = 0.25.
    return 1 -
            (duration.toFloat() - remainingTime(now)) / duration
}
