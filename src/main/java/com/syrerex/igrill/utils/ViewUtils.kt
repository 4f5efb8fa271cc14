/*
 * Kotlin extensions that hide or show a view and rebuild a TextView's text through a helper.
 */
package com.syrerex.igrill.utils

import android.view.View
import android.widget.TextView
import androidx.core.f.a

fun View.hide() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun TextView.makeTextUnderlined() {
    // toString() drops any existing spans before the new text is set.
    setUnderlinedText(text.toString())
}

private fun TextView.setUnderlinedText(text: String) {
    this.text = ("" + text + "").a()
}
