/*
 * Receives the two opt-in button presses on behalf of the opt-in fragment.
 */
package com.syrerex.igrill.pages.splash

import com.syrerex.igrill.ui.dialogs.FragmentHost

interface SplashOptInListener: FragmentHost {
    fun onNegativeClick()

    fun onPositiveClick()
}
