/*
 * Callbacks ForgotPasswordPresenter uses for errors, loading and a sent reset mail.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword

import com.syrerex.igrill.mvp.MvpView

interface ForgotPasswordView : MvpView {
    fun setErrorMessage(message: String)
    fun onEmailSent()
    fun hideErrorLayout()
    fun showErrorLayout()
    fun setLoading(it: Boolean)
}
