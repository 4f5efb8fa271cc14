/*
 * Displays a single intro headline. newInstance stores the IntroData in the fragment's arguments
 * under "intro_data". Arguments survive fragment recreation, and onViewCreated reads the data back
 * into the headline TextView. The activity uses one instance directly, and the pager adapter
 * creates one per page.
 */
package com.syrerex.igrill.pages.onboarding.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrerex.igrill.R
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment

class IntroFragment : BindingRxDialogFragment() {

    companion object {
        fun newInstance(intro: IntroData): IntroFragment {
            val fragment = IntroFragment()

            val args = Bundle().apply {
                putParcelable("intro_data", intro)
            }

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the safe calls set the text to null, which
        // TextView shows as empty.
        val introData = arguments?.getParcelable<IntroData>("intro_data")

        requireView().findViewById<TextView>(R.id.headline).text = introData?.headline
    }
}
