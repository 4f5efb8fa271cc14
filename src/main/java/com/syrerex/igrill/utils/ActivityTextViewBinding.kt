/*
 * Writes strings into a TextView of the given activity; the view is looked up by id on the first
 * write and reused afterwards.
 */
package com.syrerex.igrill.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KProperty

class ActivityTextViewBinding(private val activity: AppCompatActivity, @IdRes private val textViewId: Int) {

    private val textView by lazy { activity.findViewById<View>(textViewId) as TextView }

    /**
     * Takes the arguments of a property setter, but ignores thisRef and property and only shows
     * value.
     */
    fun setDisplayedText(thisRef: Any?, property: KProperty<*>, value: String) {
        textView.text = value
    }
}
