/*
 * Feeds a ViewPager from a list of factory lambdas; the count is the list size, and each getItem
 * call builds a new fragment.
 */
package com.syrerex.igrill.pages.pulseonboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnboardingPagerAdapter(fm: FragmentManager, private val pageCreators: List<() -> Fragment>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = pageCreators.size

    override fun getItem(position: Int): Fragment {
        return pageCreators[position]()
    }
}
