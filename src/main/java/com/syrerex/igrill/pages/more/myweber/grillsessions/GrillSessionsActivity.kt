/*
 * Hosts the grill sessions screen as a fragment tab host with two tabs: one labelled "all", backed
 * by GrillSessionsAllFragment, and one labelled "favorite", backed by GrillSessionsFragment. The
 * top bar button and back navigation both leave with a slide-down animation.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import kotlinx.android.synthetic.main.activity_grill_sessions.*

class GrillSessionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_grill_sessions)
        findViewById<ImageButton>(R.id.topbar_button).setOnClickListener {
            onBackPressed()
        }

        setUpTabs()
    }

    private fun setUpTabs() {
        // The tab host must be set up with the fragment manager before any tab is added.
        tabhost.setup(this, supportFragmentManager, android.R.id.tabcontent)

        addTab(tabs, GrillSessionsAllFragment::class.java, R.string.grill_sessions_tab_all, Bundle())
        addTab(tabs, GrillSessionsFragment::class.java, R.string.grill_sessions_tab_favorite, Bundle())
    }

    private fun addTab(
        tabs: ViewGroup, fragmentClass: Class<*>, @StringRes labelId: Int,
        fragmentArgs: Bundle
    ) {
        // The tab tag is the fragment's simple class name, so the same fragment class added twice
        // would share one tag.
        val tabSpec = tabhost.newTabSpec(fragmentClass.simpleName)
            .setIndicator(createTabIndicator(tabs, labelId))
        tabhost.addTab(tabSpec, fragmentClass, fragmentArgs)
    }

    private fun createTabIndicator(tabs: ViewGroup, @StringRes labelId: Int): View {
        val inflater = LayoutInflater.from(this)
        // Inflated with attachToRoot false so the view is returned unattached and the tab host can
        // place it as the indicator.
        val view = inflater.inflate(R.layout.item_grill_sessions_navigation, tabs, false)

        val label = view.findViewById<View>(R.id.item_label) as TextView
        label.text = getString(labelId)

        return view
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so this animation replaces the default exit transition.
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }
}
