package com.syrerex.igrill.pages.more.account

import com.syrerex.igrill.pages.more.account.country.CountryModel
import com.syrerex.igrill.ui.dialogs.FragmentHost

/**
 * The account screen as its fragments see it: the toolbar, the window's keyboard mode, the moves
 * between the account pages, and closing the screen.
 */
interface AccountView : FragmentHost {

    /**
     * A null subtitle hides the subtitle line.
     */
    fun setToolbarText(title: String, subtitle: String?)

    fun setInputAdjustResize()

    fun setInputAdjustNothing()

    fun showRegister()

    fun showForgotPassword()

    fun showPasswordReset()

    fun showAccountSettings()

    fun showDeleteAccount()

    /**
     * Opens the country list with the given country name marked.
     */
    fun selectCountry(country: String)

    /**
     * Puts the chosen country into the registration form.
     */
    fun showCountry(countryModel: CountryModel)

    fun finishScreen()
}
