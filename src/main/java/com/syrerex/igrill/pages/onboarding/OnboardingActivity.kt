/*
 * Hosts the first onboarding screen: a looping video background behind a fragment container, with
 * a tour button and a policy button. onCreate sets the layout, injects dependencies, starts the
 * video and shows a single intro page. The tour button hides both buttons and swaps in the pager
 * fragment. The policy button opens the browser activity with the injected link. Screen tracking
 * runs on every resume.
 */
package com.syrerex.igrill.pages.onboarding

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import com.syrerex.igrill.pages.browser.BrowserActivity
import com.syrerex.igrill.pages.onboarding.intro.IntroData
import com.syrerex.igrill.pages.onboarding.intro.IntroFragment
import com.syrerex.igrill.utils.PrivacyPolicyLinks
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_onboarding.*
import timber.log.Timber

class OnboardingActivity : BaseActivity() {

    /**
     * Set by inject(this) in onCreate. It is read only from the policy button's click, which comes
     * after injection; reading it earlier would throw.
     */
    @Inject lateinit var localeHelper: PrivacyPolicyLinks

    /**
     * Shows both buttons and puts one intro page with the first headline
     * into fragment_container. It runs once, from onCreate.
     */
    private fun showIntro() {
        findViewById<Button>(R.id.tour_button).show()
        findViewById<Button>(R.id.policy_button).show()

        val intro = IntroData(getString(R.string.onboarding_intro_01_title))

        val fragment = IntroFragment.newInstance(intro)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    private fun openPrivacyPolicy() {
        // Inside with, this is the Intent, so startActivity(this) resolves to the activity's
        // method with the Intent as its argument. The browser activity reads the "url" and "title"
        // extras.
        with(Intent(this, BrowserActivity::class.java)) {
            putExtra("url", localeHelper.privacyPolicyUrl)
            putExtra("title", getString(R.string.title_privacy_policy))
            startActivity(this)
        }
    }

    private fun setupVideo() {
        // An android.resource URI of the form package/raw/name points at the raw resource named
        // onboarding that is bundled in this app.
        val uri = Uri.parse("android.resource://$packageName/raw/onboarding")
        video_view.setVideoURI(uri)
        // Playback begins only after preparation. Looping is set on the player, so the clip
        // repeats without another start call.
        video_view.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            video_view.start()
        }
        // Because the shared listener returns true, VideoView shows no error dialog of its own and
        // the screen stays usable without video.
        video_view.setOnErrorListener(VideoErrorListener)
    }

    private fun showOnboardingPager() {
        // Both buttons stay hidden from here on, because the pager fragment finishes this activity
        // when it leaves. No back stack entry is added, so Back does not return to the intro page.
        tour_button.hide()
        policy_button.hide()

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OnboardingFragment.newInstance())
            .commit()
    }

    /**
     * A singleton object that holds no state, so one instance serves every VideoView.
     */
    object VideoErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            Timber.e("Unable to play video: mp=$mp what=$what extra=$extra")
            return true // Error was handled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // Injection must come before either click listener can run, since openPrivacyPolicy reads
        // localeHelper.
        IGrillApplication.getAppComponent().inject(this)

        setupVideo()
        showIntro()

        tour_button.setOnClickListener {
            showOnboardingPager()
        }

        policy_button.setOnClickListener {
            openPrivacyPolicy()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also counts returns from the browser activity, because each return triggers
        // onResume again.
        trackScreen(R.string.fa_screen_app_onboarding)
    }
}
