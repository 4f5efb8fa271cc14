/*
 * Decides when, and to which screen, the splash moves on. Attaching the view starts device
 * monitoring and a data migration. When migration finishes, navigation is scheduled after one
 * second, or after three on failure. Navigation picks the opt-in, onboarding or main screen from
 * flags in the account repository. Choosing an opt-in option stores the consent and navigates at
 * once. While the screen is paused, navigation is skipped, and resuming after a pause schedules it
 * again after three seconds.
 */
package com.syrerex.igrill.pages.splash

import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.migration.DataMigrationUseCase
import com.syrerex.igrill.mvp.BasePresenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.observers.Subscribers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SplashPresenter(
        private val userRepository: AccountRepository,
        private val migrateAcrossDataSourcesUseCase: DataMigrationUseCase
) : BasePresenter<SplashNavigator>() {

    /**
     * Set on pause. A timer that fires while it is true does nothing, which is why onResume
     * schedules a new one.
     */
    private var paused: Boolean = false

    override fun attachView(view: SplashNavigator) {
        super.attachView(view)
        view.startDeviceMonitor()

        migrateData()
    }

    fun optOut() {
        userRepository.setAllowAnalyticsCollection(false)
        completeOptIn()
    }

    fun optIn() {
        userRepository.setAllowAnalyticsCollection(true)
        completeOptIn()
    }

    fun onResume() {
        // The first resume, with no earlier pause, leaves navigation to the timer that migrateData
        // started.
        if (paused) {
            paused = false
            scheduleNavigation(3)
        }
    }

    fun onPause() {
        paused = true
    }

    private fun migrateData() {
        migrateAcrossDataSourcesUseCase.execute(null, Subscribers.create(
                Action1<Boolean> { scheduleNavigation(1) },
                Action1<Throwable> {
                    Timber.e(it)
                    scheduleNavigation(3)
                }
        ))
    }

    private fun completeOptIn() {
        // Marking the opt-in as seen before navigating makes the next check skip the opt-in and go
        // to onboarding or main.
        userRepository.markAnalyticsOptinSeen(true)
        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        val currentView = view

        if (currentView == null) {
            Timber.e("called onNextScreen with null view, ignoring")
            return
        }

        if (paused) {
            return
        }

        // Checks run in order: opt-in not yet seen shows the opt-in, no setup seen opens onboarding,
        // otherwise main.
        if (!userRepository.isSeenAnalyticsOptin()) {
            currentView.showAnalyticsOptIn()
        } else if (!userRepository.isSeenOnboarding()) {
            currentView.openOnboarding()
        } else {
            currentView.openMain()
        }
    }

    // Waits the given number of seconds, then moves on to the next screen.
    private fun scheduleNavigation(seconds: Int) {
        // The timer emits one tick and then completes. navigateToNextScreen runs in the completion
        // callback on the main thread, so the Long value itself is ignored.
        Observable.timer(seconds.toLong(), TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Long> { Timber.d("onNext") }, Action1<Throwable> { Timber.d(it, "onError") }, Action0 { navigateToNextScreen() })
    }

    companion object
}
