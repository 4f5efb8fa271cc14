package com.syrerex.igrill.pages.main

import com.syrerex.igrill.mvp.MvpView
import com.syrerex.igrill.ui.dialogs.FragmentHost

/**
 * The main screen's view: what MainPresenter drives, and the host of the dialogs MainActivity
 * attaches (FragmentHost).
 */
interface MainView : MvpView, FragmentHost {

    fun hideRecipesTab()

    fun showRecipesTab()

    fun showNewsletterOptin()

    /**
     * Texts arrive already formatted. The view only shows them and relays which of the three
     * actions was chosen.
     */
    fun showPrivacyPolicyDialog(
            title: String,
            positiveText: String,
            negativeText: String,
            onPositive: () -> Unit,
            onNegative: () -> Unit,
            onNeutral: () -> Unit
    )

    fun dismissPolicyAlert()

    fun openPrivacyPolicy()
}
