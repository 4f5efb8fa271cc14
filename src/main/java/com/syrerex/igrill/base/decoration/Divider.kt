package com.syrerex.igrill.base.decoration

import android.graphics.drawable.Drawable

/**
 * A divider between list items in a fixed orientation, as thick as the drawable's intrinsic size.
 */
class Divider(drawable: Drawable, orientation: Int) : DividerItemDecoration(drawable, 0, orientation)
