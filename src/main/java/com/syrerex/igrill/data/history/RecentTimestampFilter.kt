package com.syrerex.igrill.data.history

import com.syrerex.igrill.utils.PreviousValueTracker

class RecentTimestampFilter(private val windowMillis: Long) {
    private val seenTimestamps = PreviousValueTracker()

    // Returns the previous timestamp only when it lies further back than the window
    fun findPrevious(timestamp: Long, endTime: Long): Long? {
        val previous = seenTimestamps.update(timestamp, endTime)
        return previous?.takeIf { timestamp - it > windowMillis }
    }
}
