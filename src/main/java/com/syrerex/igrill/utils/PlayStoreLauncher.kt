/*
 * Opens this app's store page by trying a market: link first and falling back to the web page when
 * no app can take that link. buildStoreIntent reports an unhandled link by throwing
 * ActivityNotFoundException, which openPlayStore catches only for the first attempt.
 */
package com.syrerex.igrill.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build

class PlayStoreLauncher(
        private val activity: Activity
) {

    fun openPlayStore() {
        val playStoreIntent = try {
            buildStoreIntent("market://details")
        } catch (e: ActivityNotFoundException) {
            buildStoreIntent("https://play.google.com/store/apps/details")
        }
        // If the web fallback also has no handler, its exception propagates out of openPlayStore.
        activity.startActivity(playStoreIntent)
    }

    private fun buildStoreIntent(storeProtocolAndDomain: String): Intent {
        val uriText = String.format("%s?id=%s", storeProtocolAndDomain, getPackageId())
        val storeUri = Uri.parse(uriText)
        val viewIntent = Intent(Intent.ACTION_VIEW, storeUri)
        // The flags keep the store out of this app's back stack; before Lollipop, the deprecated
        // flag stands in for NEW_DOCUMENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val reopenFlags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            viewIntent.addFlags(reopenFlags)
        } else {
            @Suppress("DEPRECATION")
            val reopenFlags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            viewIntent.addFlags(reopenFlags)
        }
        // Resolving the intent first turns a missing handler into the exception that openPlayStore
        // relies on.
        if (viewIntent.resolveActivity(activity.applicationContext.packageManager) != null) {
            return viewIntent
        } else {
            throw ActivityNotFoundException("Cannot handle intent")
        }
    }

    private fun getPackageId(): String {
        val packageName = activity.applicationContext.packageName
        // Strips a build suffix, so "com.syrerex.igrill.debug" becomes "com.syrerex.igrill".
        return packageName.replace(Regex(".(debug|staging)$"), "")
    }

}
