/*
 * Shows the static splash layout and has no logic of its own. SplashActivity puts it in the
 * container at start, and the opt-in fragment may later replace it.
 */
package com.syrerex.igrill.pages.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

class SplashFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
