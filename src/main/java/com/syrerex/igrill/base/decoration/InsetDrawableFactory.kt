/*
 * Wraps a drawable with insetSize padding on the left and right only, then builds a Divider with
 * the given orientation.
 */
package com.syrerex.igrill.base.decoration

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

fun createInset(drawable: Drawable, orientation: Int, insetSize: Int): Divider {
    val inset = InsetDrawable(drawable, insetSize, 0, insetSize, 0)
    return Divider(inset, orientation)
}
