/*
 * View contract for the reset confirmation screen; nothing beyond MvpView.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword

import com.syrerex.igrill.mvp.MvpView

interface PasswordResetView : MvpView
