/*
 * Plays one pulse on a view, scaling both axes to the given factor and back again.
 */
package com.syrerex.igrill.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object ViewPulseAnimator {
    @JvmStatic
    @JvmOverloads
    fun pulseView(view: View, scale: Float, duration: Long = 1000) {
        // Each holder has only an end value, so the scale starts from the view's current scale.
        val scaleX =
            PropertyValuesHolder.ofFloat(View.SCALE_X, scale)
        val scaleY =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, scale)
        val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
            scaleX, scaleY)
        pulseAnimator.duration = duration
        // REVERSE with one repeat plays forward then backward, so the default 1000 ms lasts about
        // two seconds in all.
        pulseAnimator.repeatMode = ObjectAnimator.REVERSE
        pulseAnimator.repeatCount = 1
        pulseAnimator.start()
    }
}
