/*
 * Feeds intro pages to a ViewPager, creating a fresh IntroFragment for each position. The state
 * adapter may destroy off-screen pages and later rebuild them through getItem.
 */
package com.syrerex.igrill.pages.onboarding.intro

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class IntroPagerAdapter(fm: FragmentManager,
                        private val items: List<IntroData>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): IntroFragment {
        return IntroFragment.newInstance(items[position])
    }
}
