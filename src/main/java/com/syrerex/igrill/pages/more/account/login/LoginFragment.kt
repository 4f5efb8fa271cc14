/*
 * Shows the email and password login form and passes user actions to LoginPresenter. The presenter
 * calls back through the LoginView methods to show loading, errors or success. Dependencies are
 * injected in onCreate. The presenter is attached in onViewCreated and detached in onDestroyView,
 * which brackets the view's lifetime. Moving to forgot-password, to registration and closing the
 * screen all go through accountView.
 */
package com.syrerex.igrill.pages.more.account.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.documentation.AnalyticsTracker
import com.syrerex.igrill.pages.more.account.AccountFragment
import com.syrerex.igrill.utils.KeyboardUtils
import com.syrerex.igrill.utils.makePasswordField
import com.syrerex.igrill.utils.makeTextUnderlined
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : AccountFragment(), LoginView {

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var tracker: AnalyticsTracker

    private fun setScreenTitle() {
        accountView.setToolbarText(getString(R.string.login_screen_title), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated reads presenter, because reading a lateinit
        // field before it is set throws.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_login, container, false)

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_cloud_login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenTitle()

        makePasswordField(password_field)

        // The presenter is attached before the click listeners exist, so a login tap always
        // reaches a presenter that already has this view.
        presenter.attachView(this)

        login_button.setOnClickListener {
            presenter.login(email_field.text.toString(),
                    password_field.text.toString())
            // The keyboard is hidden after the request starts, so the loading state and any error
            // stay visible.
            KeyboardUtils.hideKeyboard(it)
        }
        label_forgot_password.setOnClickListener {
            accountView.showForgotPassword()
        }
        label_create_here.makeTextUnderlined()
        label_forgot_password.makeTextUnderlined()
        label_create_here.setOnClickListener { accountView.showRegister() }

        watchInputs()
    }

    // The title and input mode are set again each time this page becomes visible, because
    // onViewCreated sets the title only once per view.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            setScreenTitle()
            accountView.setInputAdjustNothing()
        }
    }

    private fun watchInputs() {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The button is enabled only when neither field is empty. For example, a filled
                // email with an empty password finds password_field and disables the button. One
                // watcher on both fields repeats this check after every edit.
                val emptyField = listOf(email_field, password_field).firstOrNull {
                    it.text.toString().isEmpty()
                }

                login_button.isEnabled = emptyField == null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        email_field.addTextChangedListener(watcher)
        password_field.addTextChangedListener(watcher)
    }

    override fun onLoginSuccess() {
        tracker.resetTimer()
        accountView.finishScreen()
    }

    override fun showError(message: String) {
        label_error.text = message
        layout_error.visibility = VISIBLE
    }

    override fun hideError() {
        // The text is cleared as well as hidden, so an old message cannot show again if the layout
        // is made visible another way.
        label_error.text = ""
        layout_error.visibility = GONE
    }

    override fun showLoading() {
        login_button.isEnabled = false
        layout_loading.visibility = VISIBLE
    }

    override fun hideLoading() {
        login_button.isEnabled = true
        layout_loading.visibility = GONE
    }
}
