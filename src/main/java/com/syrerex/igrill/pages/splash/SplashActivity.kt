/*
 * Hosts the splash screen and carries out the navigation its presenter decides on. onCreate shows
 * the splash fragment, injects the presenter and attaches itself as the view, which makes the
 * presenter start device monitoring and data migration. When the presenter asks for the opt-in,
 * the activity swaps in the opt-in fragment and forwards its button presses back to the presenter.
 * Pause and resume are passed on so the presenter can hold navigation while the screen is not in
 * front.
 */
package com.syrerex.igrill.pages.splash

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.devices.ConnectedDeviceMonitorService
import com.syrerex.igrill.pages.main.MainActivity
import com.syrerex.igrill.pages.onboarding.OnboardingActivity
import javax.inject.Inject

class SplashActivity : AppCompatActivity(), SplashNavigator, SplashOptInListener {
    @Inject
    lateinit var presenter: SplashPresenter

    @TargetApi(23)
    @Suppress("DEPRECATION")
    override fun showAnalyticsOptIn() {
        // The light status bar flag needs API 23; on older versions the opt-in fragment appears
        // with the splash window's translucent status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.setBackgroundDrawableResource(R.drawable.background_repeat_pattern)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        supportFragmentManager.beginTransaction().run {
            replace(R.id.container, AnalyticsOptInFragment())
            commit()
        }
    }

    override fun onNegativeClick() {
        presenter.optOut()
    }

    override fun onPositiveClick() {
        presenter.optIn()
    }

    override fun openOnboarding() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun openMain() {
        startActivity(MainActivity.createIntent(this))
        finish()
    }

    override fun startDeviceMonitor() {
        ConnectedDeviceMonitorService.startService(this)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is AnalyticsOptInFragment) {
            // Setting this activity as host is what lets the opt-in buttons reach onPositiveClick
            // and onNegativeClick.
            fragment.setHost(this)
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(R.layout.activity_splash)

        IGrillApplication.getAppComponent().inject(this)

        supportFragmentManager.beginTransaction().run {
            replace(R.id.container, SplashFragment())
            commit()
        }

        // Attaching last means injection and the splash fragment are in place before the presenter
        // starts migration and may call back.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
        finish()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
