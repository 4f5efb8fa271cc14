package com.syrerex.igrill.pages.pulseonboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h_2

class OnboardingPagerAdapter(fm: FragmentManager, private val pageCreators: List<() -> Fragment>) : h_2(fm) {

    override fun getCount(): Int = pageCreators.size

    /**
     * Each call builds a new fragment from the creator at that position.
     */
    override fun getItem(position: Int): Fragment {
        return pageCreators[position]()
    }
}
