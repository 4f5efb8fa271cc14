/*
 * A TextInputLayout that takes a font path from its hint text appearance and applies that font to
 * its own typeface once an EditText child is added. The constructor reads the path, and addView
 * loads the asset through TypefaceUtils.
 */
package com.syrerex.igrill.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.syrerex.igrill.R
import io.github.inflationx.calligraphy3.TypefaceUtils
import timber.log.Timber

class CalligraphyTextInputLayout : TextInputLayout {

    private var fontPath = ""

    /**
     * This is a two-step lookup: first the resource id of hintTextAppearance from the view's
     * attributes, then the fontPath attribute inside that style. A missing fontPath throws at the
     * !!.
     */
    private fun readFontPathAttribute(context: Context, attrs: AttributeSet): String {
        val textAppearanceId = context.obtainStyledAttributes(attrs,
                intArrayOf(R.attr.hintTextAppearance)).use {
            it.getResourceId(0, -1)
        }
        return context.obtainStyledAttributes(textAppearanceId, intArrayOf(R.attr.fontPath)).use {
            it.getString(0)!!
        }
    }

    private fun setFontPath(attrs: AttributeSet) {
        try {
            // Any failure in the lookup is logged, and fontPath keeps its initial value.
            fontPath = readFontPathAttribute(context, attrs)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)

        if (child is EditText) {
            typeface = TypefaceUtils.load(resources.assets, fontPath)
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) setFontPath(attrs)
    }
}
