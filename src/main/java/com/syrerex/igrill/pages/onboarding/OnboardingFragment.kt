/*
 * Shows the swipeable intro tour inside the activity's container. Headlines loaded from resources
 * feed an IntroPagerAdapter, whose page fragments live in this fragment's child manager, and a
 * circle indicator is bound to the same pager. A page-change listener shows the continue button on
 * the last page and the skip button on every other page. Both buttons lead to the same place: the
 * device-connect activity flagged as an onboarding step, after which the host activity finishes.
 */
package com.syrerex.igrill.pages.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity
import com.syrerex.igrill.pages.onboarding.intro.IntroPagerAdapter
import com.syrerex.igrill.pages.onboarding.intro.loadIntroData
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import me.relex.circleindicator.CircleIndicator

class OnboardingFragment : BindingRxDialogFragment() {

    companion object {
        fun newInstance(): OnboardingFragment {
            return OnboardingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    /**
     * Together with showSkipButton, this keeps exactly one of the two buttons visible at a time.
     */
    private fun showContinueButton() {
        requireView().findViewById<Button>(R.id.skip_onboarding).hide()
        requireView().findViewById<Button>(R.id.continue_button).show()
    }

    private fun showSkipButton() {
        requireView().findViewById<Button>(R.id.skip_onboarding).show()
        requireView().findViewById<Button>(R.id.continue_button).hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.skip_onboarding).setOnClickListener {
            openDeviceConnect()
        }

        requireView().findViewById<Button>(R.id.continue_button).setOnClickListener {
            openDeviceConnect()
        }

        // This throws if the fragment is not attached. The pager's pages are added to the
        // fragment's child manager.
        val manager = childFragmentManager

        val items = loadIntroData(resources)
        val adapter = IntroPagerAdapter(manager, items)

        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        // ViewPager does not call onPageSelected for the initial page. That is why showSkipButton
        // is also called directly at the end of this method.
        requireView().findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The last page offers "continue" instead of "skip"
                if (position < (adapter.count - 1)) {
                    showSkipButton()
                } else {
                    showContinueButton()
                }
            }
        })

        // The indicator is bound after the adapter is set, so it can read the page count to draw
        // its dots.
        requireView().findViewById<CircleIndicator>(R.id.indicator).setViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))

        showSkipButton()
    }

    private fun openDeviceConnect() {
        // This runs only from the button clicks, while the fragment is attached and context is
        // present.
        val intent = Intent(context, DeviceConnectActivity::class.java)
            .apply {
                putExtra("isOnboardingStep", true)
            }

        startActivity(intent)
        // Finishing the host activity removes onboarding, so Back from device connect leaves the
        // app's onboarding behind. If the fragment is detached, activity is null and only the
        // start happens.
        activity?.finish()
    }
}
