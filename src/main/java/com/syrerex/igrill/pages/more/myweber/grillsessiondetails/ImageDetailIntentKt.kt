/*
 * Builds the intent that opens ImageDetailActivity for one photo, carrying the session id and
 * storage path as extras.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.content.Context
import android.content.Intent

fun Context.imageDetailIntent(sessionId: String, path: String) =
    Intent(this, ImageDetailActivity::class.java).apply {
        putExtra("session_id", sessionId)
        putExtra("image_path", path)
    }
