/*
 * Builds a PermissionRequest from a configuring block and starts it at once, returning it so the
 * Activity can forward permission results to it.
 */
package com.syrerex.igrill.utils

import android.app.Activity

fun Activity.requestPermission(block: PermissionRequest.Builder.() -> Unit) =
        PermissionRequest.Builder(this)
                .apply(block)
                .build()
                .apply { requestIfNeeded(permission) }
