/*
 * Shows the analytics opt-in choice and hands each button press to its host, which decides what
 * follows. The buttons are looked up in onCreateView and wired in onViewCreated. fragmentHost must
 * be set by then, which SplashActivity does when the fragment attaches.
 */
package com.syrerex.igrill.pages.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.syrerex.igrill.R
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment

class AnalyticsOptInFragment : HostedDialogFragment<SplashOptInListener>() {
    /**
     * Set in onCreateView; reading either button before then throws.
     */
    private lateinit var positiveCta: Button

    private lateinit var negativeCta: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_analytics_opt_in, container, false)

        positiveCta = view.findViewById(R.id.cta_positive)
        negativeCta = view.findViewById(R.id.cta_negative)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        positiveCta.setOnClickListener { fragmentHost.onPositiveClick() }
        negativeCta.setOnClickListener { fragmentHost.onNegativeClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
