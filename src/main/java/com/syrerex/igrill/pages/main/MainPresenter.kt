package com.syrerex.igrill.pages.main

import com.syrerex.igrill.R
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.usecases.HasPulseDevicesUseCase
import com.syrerex.igrill.usecases.PolicyUpdatedUseCase
import com.syrerex.igrill.mvp.BasePresenter
import g.o.b_2
import g.r.f_2
import timber.log.Timber

class MainPresenter(
    private val userRepository: AccountRepository,
    private val havePulseUseCase: HasPulseDevicesUseCase,
    private val checkIsPolicyUpdatedUseCase: PolicyUpdatedUseCase,
    private val stringsRepository: StringFormatter
) : BasePresenter<MainView>() {

    /**
     * Both use cases are unsubscribed before the base detach, so their result callbacks, which
     * call into the view, stop together with it.
     */
    override fun detachView() {
        havePulseUseCase.unsubscribe()
        checkIsPolicyUpdatedUseCase.unsubscribe()
        super.detachView()
    }

    override fun attachView(view: MainView) {
        super.attachView(view)
        // This runs on every attach, before the newsletter opt-in check.
        userRepository.markOnboardingSeen()

        if (userRepository.shouldShowNewsletterOptin()) {
            view.showWelcome()
        }

        showPulseState()
        showPrivacyPolicyAlert()
    }

    private fun showPrivacyPolicyAlert() {
        checkIsPolicyUpdatedUseCase.execute(null, f_2.a(b_2<Boolean> {
            if(it) {
                // Only a true result opens the dialog. False does nothing, and errors are only
                // logged. All three choices record the notified policy version, and only the
                // positive one also navigates.
                v.showPrivacyPolicyDialog(
                        title = stringsRepository.formatString(R.string.privacy_policy_alert_title),
                        positiveText = stringsRepository.formatString(R.string.privacy_policy_alert_action_positive),
                        negativeText = stringsRepository.formatString(R.string.privacy_policy_alert_action_negative),
                        onPositive = {
                            updateLastNotifiedPolicyVersion()
                            v.run {
                                dismissPolicyAlert()
                                navigateAfterPolicy()
                            }
                        },
                        onNegative = {
                            updateLastNotifiedPolicyVersion()
                            v.dismissPolicyAlert()
                        },
                        onNeutral = {
                            updateLastNotifiedPolicyVersion()
                            v.dismissPolicyAlert()
                        }
                )
            }
        }, b_2<Throwable> { Timber.c(it, "Unable to check privacy policy version") }))
    }

    private fun showPulseState() {
        // Disconnected is the default until the use case reports. A false result sets the same
        // state again.
        v.showBluetoothDisconnected()

        havePulseUseCase.execute(null, f_2.a(b_2<Boolean> {
            if (it) {
                v.showPulseConnected()
            } else {
                v.showBluetoothDisconnected()
            }
        }, b_2<Throwable>(Timber::e)))
    }

    /**
     * Nothing waits on this. Success and failure are only logged, and no error reaches the dialog.
     */
    private fun updateLastNotifiedPolicyVersion() {
        userRepository.getCurrentUserCompletable()
                .a(g.t.a_2.e())
                .a(g.o.a_2 { Timber.a("updated last notified policy version for user") }, b_2<Throwable>(Timber::e))
    }
}
