package com.syrerex.igrill.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.syrerex.igrill.R
import g.f_2
import g.n
import rx.android.b.a_2
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class ReconnectingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    AppCompatImageView(context, attrs, defStyle) {

    companion object

    private val signalDrawables: Array<Drawable?> = arrayOf(
        ContextCompat.getDrawable(context, R.drawable.ic_probe_signal_1),
        ContextCompat.getDrawable(context, R.drawable.ic_probe_signal_2),
        ContextCompat.getDrawable(context, R.drawable.ic_probe_signal_3))

    /**
     * Always between 1 and 3, so signalStep - 1 indexes signalDrawables.
     */
    private var signalStep: Int = 1

    private var subscription: n? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new subscription is made on every attach; the field holds only the latest one.
        subscription = f_2.d(600, TimeUnit.MILLISECONDS)
            .c { step ->
                signalStep++
                if (signalStep == 4) signalStep = 1
            }
            .a(a_2.b())
            .a({
                setImageDrawable(signalDrawables[signalStep - 1])
            }, Timber::e)
    }

    override fun onDetachedFromWindow() {
        subscription?.g()
        super.onDetachedFromWindow()
    }
}
