/*
 * Defines the callbacks that RegisterPresenter uses to drive the registration screen;
 * RegisterFragment implements them.
 */
package com.syrerex.igrill.pages.more.account.country

import com.syrerex.igrill.mvp.MvpView

interface RegisterView : MvpView {

    fun onRegisterSuccess()

    fun hideError()

    fun showNewsletterOptIn()

    fun hideNewsletterOptIn()

    /**
     * skipPresenter defaults to false, so a plain call also notifies the presenter.
     */
    fun setCountry(country: String, skipPresenter: Boolean = false)

    fun showError(errorMessage: String)

    fun hideLoading()

    fun showLoading()
}
