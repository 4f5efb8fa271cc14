/*
 * Presenter for the reset confirmation screen; adds nothing to BasePresenter.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword

import com.syrerex.igrill.mvp.BasePresenter

class PasswordResetPresenter : BasePresenter<PasswordResetView>()
