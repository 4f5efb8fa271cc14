/*
 * Decides whether to show the rate prompt from stored counters, flags and timestamps, returning
 * the answer at once as a Single. Users never prompted before need enough cooks, enough launches
 * and enough time since first launch. Users already prompted are split by whether they like the
 * app and whether they have rated it, and each case has its own wait since the last prompt.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.RateMePromptTracker
import com.syrerex.igrill.utils.SystemClock2
import rx.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Business logic for determining if we should show rate me prompt.
 */
class RatePromptInteractor(
        private val statsRepository: RateMePromptTracker,
        private val userRepository: AccountRepository,
        private val wallClock: SystemClock2) : ObservableUseCase<Boolean, Void?>() {

    private val minCookedCountExisting = 5
    private val minCookedCount = 2
    private val minAppLaunches = 3
    /**
     * All intervals are in milliseconds, so they can be compared directly with clock differences.
     */
    private val firstLaunchGraceMillis = TimeUnit.DAYS.toMillis(2)
    private val yearlyPromptIntervalMillis = TimeUnit.DAYS.toMillis(365)
    private val halfYearPromptIntervalMillis = TimeUnit.DAYS.toMillis(180)
    private val feedbackPromptIntervalMillis = TimeUnit.DAYS.toMillis(180)
    private val sixtyDayPromptIntervalMillis = TimeUnit.DAYS.toMillis(60)

    override fun buildObservable(params: Void?): Single<Boolean> {
        // The has-been-prompted flag picks which rule set applies.
        val shouldPrompt = when (userRepository.getHasBeenPromptedToRate()) {
            false -> shouldPromptNewUser()
            true -> shouldPromptExistingUser()
        }
        return Single.just(shouldPrompt)
    }

    private fun shouldPromptNewUser(): Boolean {
        val hasRecipesAndTimes = statsRepository.getSuccessfulCookCount() >= minCookedCount
        val hasLaunchedEnough = statsRepository.getAppLaunchCount() >= minAppLaunches
        // Example: a first launch 3 days ago exceeds the 2-day grace, so with 2 cooks and 3
        // launches the result is true; falling short on any one of these gives false.
        val hasJustFinishedOnboarding = (wallClock.getCurrentTimeMillis() - statsRepository.getTimeOfFirstAppLaunch()) >= firstLaunchGraceMillis
        Timber.d("cookedEnoughTimes: $hasRecipesAndTimes - appLaunchedEnoughTimes: $hasLaunchedEnough - enoughTimeSinceFirstLaunch: $hasJustFinishedOnboarding")
        return hasRecipesAndTimes && hasLaunchedEnough && hasJustFinishedOnboarding
    }

    private fun shouldPromptExistingUser(): Boolean {
        val likesApp = userRepository.isLikesTheApp
        val hasGivenFeedback = userRepository.getHasGivenFeedback()
        val hasRatedApp = userRepository.getHasRatedTheApp()
        Timber.d("likesApp: $likesApp - hasGivenFeedback: $hasGivenFeedback - hasRatedTheApp: $hasRatedApp")

            return if (!likesApp) {
                // Users who don't like the app are asked again only after 180 days.
                val enoughTimeSinceLastPrompt = (wallClock.getCurrentTimeMillis() - statsRepository.getTimeOfLastRateMePrompt()) >= feedbackPromptIntervalMillis
                Timber.d("1 - enoughTimeSinceLastPrompt: $enoughTimeSinceLastPrompt")
                enoughTimeSinceLastPrompt
            } else if (likesApp && hasRatedApp) {
                // A positive update time after the prompt shortens the wait from 365 to 180 days.
                val promptInterval = when {
                    statsRepository.getUpdateTimeAfterPrompt() > 0 -> halfYearPromptIntervalMillis
                    else -> yearlyPromptIntervalMillis
                }
                val enoughTimeSinceLastPrompt = (wallClock.getCurrentTimeMillis() - statsRepository.getTimeOfLastRateMePrompt()) >= promptInterval
                Timber.d("2 - enoughTimeSinceLastPrompt: $enoughTimeSinceLastPrompt")
                enoughTimeSinceLastPrompt
            } else if (likesApp && !hasRatedApp) {
                val enoughTimeSinceLastPrompt = (wallClock.getCurrentTimeMillis() - statsRepository.getTimeOfLastRateMePrompt()) >= sixtyDayPromptIntervalMillis
                val cookedEnoughTimes = statsRepository.getCooksSinceRatePrompt() >= minCookedCountExisting
                Timber.d("3 - cookedEnoughTimes: $cookedEnoughTimes - enoughTimeSinceLastPrompt: $enoughTimeSinceLastPrompt")

                // Either 60 days since the last prompt or 5 cooks since then is enough; for
                // example, 4 cooks after 61 days gives true.
                enoughTimeSinceLastPrompt || cookedEnoughTimes
            } else false

    }
}
