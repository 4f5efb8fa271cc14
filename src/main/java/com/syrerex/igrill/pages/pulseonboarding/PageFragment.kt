/*
 * Displays one onboarding page from a PageData held in its arguments. create puts the PageData
 * into a Bundle under pageDataKey, and onViewCreated reads it back to fill the title, body and
 * image views.
 */
package com.syrerex.igrill.pages.pulseonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrerex.igrill.R

class PageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pulse_onboarding_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, or no PageData under the key, the method returns early and the views
        // keep their inflated defaults.
        val pageData = arguments?.getParcelable<PageData>(pageDataKey) ?: return
        requireView().findViewById<TextView>(R.id.title).text = pageData.title
        requireView().findViewById<TextView>(R.id.body).text = pageData.body
        requireView().apply {

            // ContextCompat.getDrawable resolves the drawable id with the fragment's context.
            findViewById<ImageView>(R.id.image).setImageDrawable(ContextCompat.getDrawable(requireContext(), pageData.imageRes))
        }
    }

    companion object {
        private val pageDataKey = "page_data"

        /**
         * The PageData travels as a Parcelable argument, so the fragment can rebuild it when it is
         * recreated from its saved arguments.
         */
        fun create(pageData: PageData): PageFragment {
            val bundle = Bundle()
            bundle.putParcelable(pageDataKey, pageData)
            val fragment = PageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
