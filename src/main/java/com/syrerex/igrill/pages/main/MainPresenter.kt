/*
 * Drives the main screen: attaching the view marks onboarding as seen, offers the newsletter
 * opt-in when the account repository asks for it, then starts two use cases whose Boolean results
 * decide whether the recipes tab is shown and whether a privacy policy dialog appears. Every
 * button of that dialog records the policy through acceptPrivacyPolicy before dismissing it, and
 * detaching cancels both use cases before the base detach.
 */
package com.syrerex.igrill.pages.main

import com.syrerex.igrill.R
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.usecases.HasPulseDevicesUseCase
import com.syrerex.igrill.usecases.PolicyUpdatedUseCase
import com.syrerex.igrill.mvp.BasePresenter
import rx.functions.Action0
import rx.functions.Action1
import rx.observers.Subscribers
import rx.schedulers.Schedulers
import timber.log.Timber

class MainPresenter(
    private val userRepository: AccountRepository,
    private val havePulseUseCase: HasPulseDevicesUseCase,
    private val checkIsPolicyUpdatedUseCase: PolicyUpdatedUseCase,
    private val stringsRepository: StringFormatter
) : BasePresenter<MainView>() {

    /**
     * Both use cases are unsubscribed before the base detach so a late result no longer calls into
     * the view.
     */
    override fun detachView() {
        havePulseUseCase.unsubscribe()
        checkIsPolicyUpdatedUseCase.unsubscribe()
        super.detachView()
    }

    override fun attachView(view: MainView) {
        super.attachView(view)
        userRepository.markOnboardingSeen()

        if (userRepository.shouldShowNewsletterOptin()) {
            view.showNewsletterOptin()
        }

        showPulseState()
        showPrivacyPolicyAlert()
    }

    private fun showPrivacyPolicyAlert() {
        // A true result shows the dialog and false shows nothing; a failed check is only logged at
        // info level, so the user is not asked.
        checkIsPolicyUpdatedUseCase.execute(null, Subscribers.create(Action1<Boolean> {
            if(it) {
                // All three buttons, neutral included, mark the policy as notified, so every way
                // of closing the dialog records it.
                view.showPrivacyPolicyDialog(
                        title = stringsRepository.formatString(R.string.privacy_policy_alert_title),
                        positiveText = stringsRepository.formatString(R.string.privacy_policy_alert_action_positive),
                        negativeText = stringsRepository.formatString(R.string.privacy_policy_alert_action_negative),
                        onPositive = {
                            updateLastNotifiedPolicyVersion()
                            view.run {
                                dismissPolicyAlert()
                                openPrivacyPolicy()
                            }
                        },
                        onNegative = {
                            updateLastNotifiedPolicyVersion()
                            view.dismissPolicyAlert()
                        },
                        onNeutral = {
                            updateLastNotifiedPolicyVersion()
                            view.dismissPolicyAlert()
                        }
                )
            }
        }, Action1<Throwable> { Timber.i(it, "Unable to check privacy policy version") }))
    }

    private fun showPulseState() {
        // The recipes tab is hidden until the use case reports. A false result sets the same
        // state again.
        view.hideRecipesTab()

        // Errors are only logged, leaving the tab hidden.
        havePulseUseCase.execute(null, Subscribers.create(Action1<Boolean> {
            if (it) {
                view.showRecipesTab()
            } else {
                view.hideRecipesTab()
            }
        }, Action1<Throwable>(Timber::w)))
    }

    /**
     * The returned subscription is not kept, so detachView does not cancel it; success and failure
     * are only logged.
     */
    private fun updateLastNotifiedPolicyVersion() {
        userRepository.acceptPrivacyPolicy()
                .observeOn(Schedulers.io())
                .subscribe(Action0 { Timber.d("updated last notified policy version for user") }, Action1<Throwable>(Timber::w))
    }
}
