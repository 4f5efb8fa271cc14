package com.syrerex.igrill.pages.browser

import g.f_2
import g.v.b_2
import java.util.concurrent.TimeUnit
import timber.log.a_2

/**
 * Tracks page loads and requests to GDrive-related URLs.
 *
 * On each load, waits 1500 ms and then combines with the request events.
 */
class GDriveRequestHandler {
    private val loadEvents = b_2.z<Unit>()
    private val requestEvents = b_2.z<Unit>()

    fun triggerLoad() {
        loadEvents.a(Unit)
    }

    /**
     * Plain substring checks, so a URL containing any of these fragments anywhere, even in its
     * query string, counts.
     */
    private fun isGDriveUrl(url: String) = url.contains("gstatic.com")
                || url.contains("client.js")
                || url.contains("viewerng")

    fun onUrlRequested(url: String) {
        val isValid = isGDriveUrl(url)
        a_2.d("valid GDrive request: %5b url: %s", isValid, url)
        // Only matching URLs emit request events. Other URLs are logged and dropped.
        if (isValid) {
            requestEvents.a(Unit)
        }
    }

    fun observeRequests(): f_2<Unit> {
        return loadEvents.e {
            f_2.f(Unit)
                .b(1500, TimeUnit.MILLISECONDS)
                .e(requestEvents)
        }
    }
}
