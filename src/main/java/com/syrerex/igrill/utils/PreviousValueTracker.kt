package com.syrerex.igrill.utils

class PreviousValueTracker {
    private var previousValue: Long? = null

    // stores the new value and returns the previous one only when the threshold lies above it
    fun update(threshold: Long, newValue: Long): Long? {
        // For threshold 10, the inputs 5, 12, 3 return null, then 5, then null.
        val previous = previousValue
        previousValue = newValue

        return when {
            previous == null -> null
            // A previous value equal to the threshold gives null.
            threshold > previous -> previous
            else -> null
        }
    }
}
