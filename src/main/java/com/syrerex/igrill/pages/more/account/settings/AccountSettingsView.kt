/*
 * Contract the account settings presenter uses for profile fields, logout confirmation, progress
 * and error states, and the finish signal once logout completes.
 */
package com.syrerex.igrill.pages.more.account.settings

import com.syrerex.igrill.mvp.MvpView

interface AccountSettingsView : MvpView {

    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setEmail(email: String)

    fun showProfileProgress()
    fun hideProfileProgress()

    fun confirmLogout(onLogoutConfirmed: () -> Unit)
    fun showLogoutProgress()
    fun hideLogoutProgress()

    fun hideLogoutError()
    fun showLogoutError()

    fun onLogoutCompleted()
}
