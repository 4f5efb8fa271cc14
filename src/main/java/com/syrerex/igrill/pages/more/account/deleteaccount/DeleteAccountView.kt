/*
 * Callbacks DeleteAccountPresenter uses for progress and screen exit.
 */
package com.syrerex.igrill.pages.more.account.deleteaccount

import com.syrerex.igrill.mvp.MvpView

interface DeleteAccountView : MvpView {

    fun showProgress()
    fun hideProgress()
    fun onLoggedOut()

}
