package com.syrerex.igrill.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Kotlin form of BitmapUtils.toBitmap; a null drawable gives null.
 */
fun Drawable?.toBitmap(): Bitmap? = BitmapUtils.toBitmap(this)
