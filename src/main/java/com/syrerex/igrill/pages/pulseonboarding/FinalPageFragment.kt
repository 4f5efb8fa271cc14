/*
 * Closing page of the Pulse onboarding pager: its three buttons pass the user's choice to the
 * hosting OnboardingView, which decides where to go next.
 */
package com.syrerex.igrill.pages.pulseonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.syrerex.igrill.R
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment

class FinalPageFragment : HostedDialogFragment<OnboardingView>() {
    companion object {
        fun create(): FinalPageFragment = FinalPageFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pulse_onboarding_page_final, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragmentHost is set by PulseOnboardingActivity in onAttachFragment, which runs before
        // the view is created, so the host is in place before these listeners can fire.
        requireView().findViewById<Button>(R.id.see_recipes).setOnClickListener { fragmentHost.openRecipes() }
        requireView().findViewById<Button>(R.id.setup_a_cook).setOnClickListener { fragmentHost.openSetupCook() }
        requireView().findViewById<Button>(R.id.view_pulse_video).setOnClickListener { fragmentHost.playPulseVideo() }
    }

}
