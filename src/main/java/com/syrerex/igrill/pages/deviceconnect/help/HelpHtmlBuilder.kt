/*
 * Assembles a standalone HTML help page from the connection FAQ text resource and a bundled
 * stylesheet, followed by a second stylesheet generated for the current device. The generated
 * rules hide elements by CSS class (the ios class always, tablet on phones, and one of the two
 * android-80 classes depending on the API level), and on request they reorder two containers
 * inside the dynamic list.
 */
package com.syrerex.igrill.pages.deviceconnect.help

import android.content.Context
import android.os.Build
import com.syrerex.igrill.R
import com.syrerex.igrill.utils.AssetJsonReader
import java.io.IOException

class HelpHtmlBuilder(
    private val assetsHelper: AssetJsonReader,
    private val context: Context
) {

    private fun buildStylesheet(showTryResetDevice: Boolean): String {
        return buildString {
            appendHideRule("ios")

            if (!isTablet) {
                appendHideRule("tablet")
            }

            // Exactly one of the two classes is hidden, so content marked android-80 shows only on
            // API level 26 (O) and not-android-80 content shows everywhere else.
            if (!isAndroid80) {
                appendHideRule("android-80")
            } else {
                appendHideRule("not-android-80")
            }

            if (showTryResetDevice) {
                appendDynamicListRules()
            }
        }
    }

    private fun StringBuilder.appendHideRule(className: String) {
        append(".$className { display: none }\n")
    }

    private fun StringBuilder.appendDynamicListRules() {
        append(".dynamic-list {display: flex; flex-direction: column}\n")
        append(" #cant-connect-container {order: 1;}\n #no-devices-container {order: 2;}\n")
    }

    private val isAndroid80: Boolean
        get() = Build.VERSION.SDK_INT == Build.VERSION_CODES.O

    private val isTablet: Boolean
        get() = context.resources.getBoolean(R.bool.is_tablet)

    @Throws(IOException::class)
    fun buildHtml(showTryResetDevice: Boolean): String {
        val connectionFaqHtml = assetsHelper.readResourceText(R.string.cms_content_connection_faq)
        // The generated style block comes after the asset stylesheet, so its rules win over rules
        // of equal specificity in that file.
        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
                assetsHelper.readAssetText("connect_help/style.css") +
                "</style>" +
                "<style type=\"text/css\">" +
                buildStylesheet(showTryResetDevice) +
                "</style>" +
                "<body>" +
                connectionFaqHtml +
                "</body>" +
                "</html>"
    }
}
