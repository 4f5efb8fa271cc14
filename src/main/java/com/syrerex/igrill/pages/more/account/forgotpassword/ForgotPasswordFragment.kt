/*
 * First step of password recovery: the user types an email address, and tapping send hands the
 * field text to ForgotPasswordPresenter, which validates it and requests a reset mail. The
 * presenter drives the error label, error layout and loading bar through ForgotPasswordView. On
 * success, onEmailSent asks the host account view to move to the password reset screen. The
 * presenter is injected in onCreate, attached in onViewCreated and detached in onDestroyView.
 */
package com.syrerex.igrill.pages.more.account.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.more.account.AccountFragment
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import kotlinx.android.synthetic.main.fragment_forgot_password.*
import javax.inject.Inject

class ForgotPasswordFragment : AccountFragment(), ForgotPasswordView {

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }


    /**
     * Sets the text only; the presenter follows with showErrorLayout to make it visible.
     */
    override fun setErrorMessage(message: String) {
        label_error.text = message
    }

    override fun onEmailSent() {
        accountView.showPasswordReset()
    }

    private fun setupEmailWatcher() {
        email_field.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Send is enabled only while the field has text, so an empty address is blocked at
                // the button; the presenter still validates whatever is sent. Until the first
                // edit, the button's state comes from the layout.
                if (s != null) {
                    forgot_password_send_button.isEnabled = s.isNotEmpty()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun hideErrorLayout() {
        layout_error.hide()
    }

    override fun showErrorLayout() {
        layout_error.show()
    }

    override fun setLoading(isLoading: Boolean) {
        progress_bar_forgot_password.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountView.setToolbarText(getString(R.string.forgot_password_screen_title),
                getString(R.string.forgot_password_screen_subtitle, 1))

        presenter.attachView(this)

        forgot_password_send_button.setOnClickListener {
            // Reads the field at tap time, so the presenter always gets the current text.
            presenter.sendResetEmail(email_field.text.toString())
        }

        setupEmailWatcher()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

}
