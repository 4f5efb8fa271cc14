/*
 * Wraps the system wall clock so callers can read the current milliseconds.
 */
package com.syrerex.igrill.utils

class SystemClock2 {

    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
