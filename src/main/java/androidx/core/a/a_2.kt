/*
 * Extension functions wrap optional lambdas in an Animator.AnimatorListener, attach it to the
 * receiving animator and return it so the caller can remove it later. The one-argument form passes
 * its lambda as the end callback.
 */
package androidx.core.a

import android.animation.Animator

fun Animator.a(
    action: (animator: Animator) -> Unit
): Animator.AnimatorListener = a(onEnd = action)

fun Animator.a(
    onEnd: ((animator: Animator) -> Unit)? = null,
    onStart: ((animator: Animator) -> Unit)? = null,
    onCancel: ((animator: Animator) -> Unit)? = null,
    onRepeat: ((animator: Animator) -> Unit)? = null
): Animator.AnimatorListener {
    val listener = object : Animator.AnimatorListener {
        // Each override passes the animator to its lambda only when one was given, so a null
        // lambda makes that event do nothing.
        override fun onAnimationRepeat(animator: Animator) {
            onRepeat?.invoke(animator)
        }

        override fun onAnimationEnd(animator: Animator) {
            onEnd?.invoke(animator)
        }

        override fun onAnimationCancel(animator: Animator) {
            onCancel?.invoke(animator)
        }

        override fun onAnimationStart(animator: Animator) {
            onStart?.invoke(animator)
        }
    }
    addListener(listener)
    return listener
}
