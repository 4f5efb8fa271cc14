/*
 * Java-callable static helper that sets a view's keep-screen-on flag and skips a null view.
 */
package com.syrerex.igrill.utils

import android.view.View

class KeepScreenOn {
    companion object {
        @JvmStatic
        fun setKeepScreenOn(
            view: View?,
            keepScreenOn: Boolean
        ) {
            view?.setKeepScreenOn(keepScreenOn)
        }
    }
}
