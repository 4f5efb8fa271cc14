package com.syrerex.igrill.utils

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.observableSetter
import kotlin.properties.ReadWriteProperty

/**
 * Property delegates that write straight through to one of an activity's views.
 */
object ActivityViewBinders {
    /**
     * Write-only: assigning true shows the view with the given id, false hides it (GONE). The view
     * is looked up on each assignment, so the activity's content view must be set by then.
     */
    fun bindVisibility(activity: Activity, @IdRes viewId: Int): ReadWriteProperty<Any?, Boolean> =
        observableSetter { visible: Boolean ->
            activity.findViewById<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        }
}
