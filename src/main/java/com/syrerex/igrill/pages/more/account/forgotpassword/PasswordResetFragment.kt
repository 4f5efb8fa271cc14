/*
 * Confirmation step shown after the reset mail is sent. Its one button tries to open the device's
 * email app. The presenter is injected and attached, but PasswordResetView declares no methods of
 * its own for it to call.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.more.account.AccountFragment
import kotlinx.android.synthetic.main.fragment_password_reset.*
import javax.inject.Inject

class PasswordResetFragment : AccountFragment(), PasswordResetView {

    @Inject lateinit var presenter: PasswordResetPresenter

    companion object {
        fun newInstance(): PasswordResetFragment {
            return PasswordResetFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_password_reset, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountView.setToolbarText(getString(R.string.password_reset_screen_title),
                getString(R.string.forgot_password_screen_subtitle, 2))

        presenter.attachView(this)

        open_email_button.setOnClickListener {
            launchEmailApp()
        }
    }

    private fun launchEmailApp() {
        // The selector matches the main activity of an app in CATEGORY_APP_EMAIL, so this opens
        // that app rather than composing a message.
        val emailIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        try {
            // startActivity throws ActivityNotFoundException when no app matches; catching it
            // keeps the tap from crashing the screen.
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed; nothing to open.
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
