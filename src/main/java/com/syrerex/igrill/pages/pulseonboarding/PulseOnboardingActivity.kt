/*
 * Runs the Pulse onboarding flow: a ViewPager of intro pages built from parallel resource arrays,
 * followed by a final page of actions. onCreate pairs each title, body and drawable by index into
 * a PageData, wraps each in a PageFragment factory and appends a FinalPageFragment factory for the
 * adapter. The final page reaches this activity through onAttachFragment. Its choices either open
 * MainActivity in a fresh task, which ends onboarding, or play a video on top. A scroll listener
 * fades the background shade in and the skip button out as the last page comes in.
 */
package com.syrerex.igrill.pages.pulseonboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import com.syrerex.igrill.pages.main.MainActivity
import com.syrerex.igrill.ui.video.VideoActivity
import com.syrerex.igrill.utils.MathUtils
import kotlinx.android.synthetic.main.activity_pulse_onboarding.*
import timber.log.Timber

class PulseOnboardingActivity : BaseActivity(), OnboardingView {

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Only the final page gets a host here; PageFragment has no host callbacks.
        if (fragment is FinalPageFragment) {
            fragment.setHost(this)
        }
    }

    override fun openSetupCook() {
        launchAndFinish(MainActivity.createStartGrillingPulseIntent(this))
    }

    override fun openRecipes() {
        launchAndFinish(MainActivity.createShowRecipesIntent(this))
    }

    override fun playPulseVideo() {
        // The video opens without finish, so going back returns to onboarding.
        startActivity(VideoActivity.createIntent(this, "https://frameio-assets-production.s3-accelerate.amazonaws.com/encode/1b071ef2-c896-4145-aadd-fe70fa00375d/h264_540.mp4?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_AWS_ACCESS_KEY_ID%2F20171218%2Fus-east-1%2Fs3%2Faws4_request&X-Amz-Date=20171218T101713Z&X-Amz-Expires=172800&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_AWS_SIGNATURE", "promo_video"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pulse_onboarding)

        val introTitleArray = resources.getStringArray(R.array.pulse_intro_title_ids)
        val introBodyArray = resources.getStringArray(R.array.pulse_intro_body_ids)
        val introDrawableArray = resources.obtainTypedArray(R.array.pulse_intro_drawable_ids)

        val pageDataList: MutableList<PageData> = ArrayList(introTitleArray.size)
        // The title array sets the page count, and the body and drawable arrays are read at the
        // same indices, so they need at least as many entries.
        for (index in introTitleArray.indices) {
            val title = introTitleArray[index]
            val body = introBodyArray[index]
            // If an entry has no resource, the lookup falls back to 0.
            val resId = introDrawableArray.getResourceId(index, 0)

            pageDataList.add(PageData(title, body, resId))
        }
        // The TypedArray is recycled once the ids have been copied into PageData.
        introDrawableArray.recycle()

        // Pages are built on demand from lambdas; three intro pages give four factories, with the
        // last one for FinalPageFragment.
        val fragmentCreators = pageDataList.map { { PageFragment.create(it) } } + { FinalPageFragment.create() }
        viewpager.adapter = OnboardingPagerAdapter(supportFragmentManager, fragmentCreators)
        indicator.setViewPager(viewpager)

        skip_onboarding.setOnClickListener { launchAndFinish(MainActivity.createIntent(this)) }
        observePageOffset { offset ->
            background_shade.alpha = MathUtils.mapRange(offset, 0F, 1F, 0F, 0.6F)
            skip_onboarding.alpha = MathUtils.mapRange(offset, 0F, 1F, 1F, 0F)
            // At offset 1 the skip button is also hidden, so it cannot take taps on the final
            // page.
            skip_onboarding.visibility = if (offset == 1F) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun launchAndFinish(intent: Intent) {
        // Clearing the task removes this activity and anything beneath it, so pressing back in
        // MainActivity does not return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_pulse_onboarding)
    }

    // Reports the scroll offset towards the last page, and 1 once the last page is shown.
    private fun observePageOffset(onOffset: (Float) -> Unit) {
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // With four pages, lastPosition is 3. onPageScrolled reports the left-hand page as
                // its position, so a swipe from page 2 to 3 arrives as position 2 with a rising
                // offset.
                val lastPosition = viewpager.adapter!!.count - 1
                if (position == lastPosition) {
                    Timber.d("on last page")
                    onOffset(1f)
                } else if (position == lastPosition - 1 && positionOffset > 0) {
                    Timber.d("going to last page, offset=%f", positionOffset)
                    onOffset(positionOffset)
                }
            }
            override fun onPageSelected(position: Int) {}
        })
    }
}
