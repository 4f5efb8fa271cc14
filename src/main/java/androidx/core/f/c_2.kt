/*
 * Parses the receiving string as HTML into a Spanned through HtmlCompat, by default in legacy mode
 * with no image or tag hooks.
 */
package androidx.core.f

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

inline fun String.a(
    flags: Int = Html.FROM_HTML_MODE_LEGACY,
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned = HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)
