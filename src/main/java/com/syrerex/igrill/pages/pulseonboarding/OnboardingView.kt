/*
 * Host callbacks the final onboarding page uses to leave the flow.
 */
package com.syrerex.igrill.pages.pulseonboarding

import com.syrerex.igrill.ui.dialogs.FragmentHost

interface OnboardingView : FragmentHost {

    fun openSetupCook()

    fun openRecipes()

    fun playPulseVideo()
}
