/*
 * Plays the scale_up and scale_down resource animations on a view and keeps the final transform
 * after each ends. Only scaleDown reports completion, through a ScaleDownListener.
 */
package com.syrerex.igrill.utils

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.syrerex.igrill.R

class ViewAnimator(private val context: Context) {


    fun scaleUp(view: View) {
        val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_up)
        // Fill-after keeps the view at its scaled end state instead of snapping back to its
        // original size.
        scaleAnimation.setFillAfter(true)
        view.startAnimation(scaleAnimation)
    }

    fun scaleDown(view: View, doneCallback: () -> Unit) {
        val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_down)
        scaleAnimation.setFillAfter(true)
        // The listener hands doneCallback to onAnimationEnd, so the caller learns when the shrink
        // has finished.
        scaleAnimation.setAnimationListener(ScaleDownListener(doneCallback))
        view.startAnimation(scaleAnimation)
    }

}
