/*
 * Lists the navigation actions the splash presenter can ask its view to perform.
 */
package com.syrerex.igrill.pages.splash

import com.syrerex.igrill.mvp.MvpView

interface SplashNavigator : MvpView {
    fun startDeviceMonitor()

    fun showAnalyticsOptIn()

    fun openOnboarding()

    fun openMain()
}
