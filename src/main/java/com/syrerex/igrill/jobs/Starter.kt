package com.syrerex.igrill.jobs

import rx.Subscription

/**
 * Provides a single public method [start] that begins any necessary background processing.
 */
interface Starter {
    /**
     * The returned Subscription is the caller's handle for stopping this work.
     */
    fun start(): Subscription
}
