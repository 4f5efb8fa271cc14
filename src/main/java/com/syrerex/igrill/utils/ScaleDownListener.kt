/*
 * Animation listener that runs the given callback when the animation ends and ignores start and
 * repeat events. ViewAnimator.scaleDown uses it to report completion.
 */
package com.syrerex.igrill.utils

import android.view.animation.Animation

internal class ScaleDownListener(private val doneCallback: () -> Unit): Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        doneCallback()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // no op
    }

    override fun onAnimationStart(animation: Animation) {
        // no op
    }

}
