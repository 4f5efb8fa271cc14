/*
 * Emits a signal when a page load is not followed soon enough by a matching request: each load
 * starts its own 1500 ms countdown, and a matching URL cancels every countdown still pending.
 */
package com.syrerex.igrill.pages.browser

import rx.Observable
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Tracks page loads and requests to GDrive-related URLs.
 *
 * On each load, waits 1500 ms and then combines with the request events.
 */
class GDriveRequestHandler {
    private val loadEvents = PublishSubject.create<Unit>()
    private val requestEvents = PublishSubject.create<Unit>()

    fun triggerLoad() {
        loadEvents.onNext(Unit)
    }

    private fun isGDriveUrl(url: String) = url.contains("gstatic.com")
                || url.contains("client.js")
                || url.contains("viewerng")

    fun onUrlRequested(url: String) {
        val isValid = isGDriveUrl(url)
        Timber.v("valid GDrive request: %5b url: %s", isValid, url)
        if (isValid) {
            requestEvents.onNext(Unit)
        }
    }

    fun observeRequests(): Observable<Unit> {
        // takeUntil subscribes to requestEvents only when the load arrives, so a matching request
        // seen before the load cancels nothing; only loads with no match within 1500 ms reach
        // subscribers.
        return loadEvents.flatMap {
            Observable.just(Unit)
                .delay(1500, TimeUnit.MILLISECONDS)
                .takeUntil(requestEvents)
        }
    }
}
