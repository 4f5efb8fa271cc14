/*
 * Validates an email address and asks AccountRepository to send a password reset mail, reporting
 * through ForgotPasswordView. Loading starts at once and is cleared on every exit: invalid
 * address, success or failure. Error texts come from StringFormatter.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword

import android.util.Patterns
import com.syrerex.igrill.R
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.StringFormatter
import rx.Scheduler

class ForgotPasswordPresenter(private val userRepository: AccountRepository,
                              private val stringsRepository: StringFormatter,
                              private val uiScheduler: Scheduler) :
        BasePresenter<ForgotPasswordView>() {

    fun showErrorMessage(message: String) {
        view.setErrorMessage(message)
        view.showErrorLayout()
    }

    /**
     * Has side effects: it first clears any earlier error, and on a mismatch it shows the
     * invalid-email message. For example, "name@" fails the whole-string match, so the message
     * shows and false is returned.
     */
    private fun isValidEmail(email: String): Boolean {
        //Validate
        view.hideErrorLayout()
        if (!Patterns.EMAIL_ADDRESS.toRegex().matches(email)) {
            showErrorMessage(stringsRepository.formatString(R.string.login_error_email_invalid))
            return false
        }

        return true
    }

    fun sendResetEmail(email: String) {
        view.setLoading(true)

        if (!isValidEmail(email)) {
            view.setLoading(false)
            return
        }

        userRepository.requestPasswordReset(email)
                .observeOn(uiScheduler)
                .compose(bindToLifecycle<Boolean>().forSingle())
                .subscribe(
                        {
                            view.setLoading(false)
                            view.onEmailSent()
                        },
                        {
                            // Every failure maps to one generic message; the throwable is not
                            // inspected.
                            showErrorMessage(stringsRepository.formatString(R.string.forgot_password_generic_error))
                            view.setLoading(false)
                        })
    }
}
