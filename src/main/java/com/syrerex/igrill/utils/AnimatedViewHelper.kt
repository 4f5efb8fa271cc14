/*
 * Shows a drawable as a square ImageView centred in the given FrameLayout and plays an inflated
 * animator on it. The view is added before the animator starts, so it is in the layout for the
 * whole animation, and a null layout makes the call do nothing.
 */
package com.syrerex.igrill.utils

import android.animation.AnimatorInflater
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AnimatorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.a.a

class AnimatedViewHelper(private val context: Context) {

    fun animateImage(layout: FrameLayout?, @DrawableRes imageRes: Int, @DimenRes sizeDimenRes: Int, @AnimatorRes animRes: Int) {
        layout ?: return

        val imageView = ImageView(context).apply {
            setImageResource(imageRes)
            // The one pixel size from the dimension resource is used for both width and height.
            val size = this@AnimatedViewHelper.context.resources.getDimensionPixelSize(sizeDimenRes)
            layoutParams = FrameLayout.LayoutParams(size, size, Gravity.CENTER)
        }
        layout.addView(imageView)
        AnimatorInflater
                .loadAnimator(context, animRes).apply {
                    setTarget(imageView)
                    // removes the added image again
                    a { layout.removeView(imageView) }
                    start()
                }
    }
}
