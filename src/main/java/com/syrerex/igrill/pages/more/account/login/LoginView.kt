/*
 * Lists the callbacks LoginPresenter uses to drive the login screen.
 */
package com.syrerex.igrill.pages.more.account.login

import com.syrerex.igrill.mvp.MvpView

interface LoginView : MvpView {
    fun onLoginSuccess()
    fun showError(message: String)
    fun showLoading()
    fun hideLoading()
    fun hideError()
}
