/*
 * Write-only Boolean property delegate that shows or hides a ProgressBar, found by id on the first
 * assignment. Hiding uses GONE, so the bar also stops taking layout space.
 */
package com.syrerex.igrill.utils

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ProgressBarDelegate(private val activity: AppCompatActivity,
                          private val viewId: Int) {

    private val progressBar: ProgressBar by lazy { activity.findViewById(viewId) as ProgressBar }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
