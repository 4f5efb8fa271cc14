/*
 * States of a timer, which TimerInteractor branches on when toggling and reporting updates.
 */
package com.syrerex.igrill.utils

enum class TimerState {
    READY,
    RUNNING,
    PAUSED
}
