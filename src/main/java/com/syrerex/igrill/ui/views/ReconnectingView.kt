/*
 * An image view that cycles through three probe signal icons every 600 ms while it is attached to
 * a window. A timer started in onAttachedToWindow advances signalStep off the main thread, and the
 * main thread then shows the matching drawable. onDetachedFromWindow stops the timer.
 */
package com.syrerex.igrill.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.syrerex.igrill.R
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class ReconnectingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    AppCompatImageView(context, attrs, defStyle) {

    companion object

    private val signalDrawables: Array<Drawable?> = arrayOf(
        ContextCompat.getDrawable(context, R.drawable.ic_probe_signal_1),
        ContextCompat.getDrawable(context, R.drawable.ic_probe_signal_2),
        ContextCompat.getDrawable(context, R.drawable.ic_probe_signal_3))

    @Volatile private var signalStep: Int = 1

    private var subscription: Subscription? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscription = Observable.interval(600, TimeUnit.MILLISECONDS)
            .doOnNext { step ->
                // One write, so the main thread never reads a step past 3.
                signalStep = signalStep % 3 + 1
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setImageDrawable(signalDrawables[signalStep - 1])
            }, Timber::w)
    }

    override fun onDetachedFromWindow() {
        subscription?.unsubscribe()
        super.onDetachedFromWindow()
    }
}
