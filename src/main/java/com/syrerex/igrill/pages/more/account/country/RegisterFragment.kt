/*
 * Shows the registration form, forwards its input to RegisterPresenter and renders whatever the
 * presenter pushes back through RegisterView. The presenter is injected in onCreate, attached in
 * onViewCreated and detached in onDestroyView. Text watchers keep the create button disabled until
 * the five required fields have text, and showLoading and hideLoading also toggle the button
 * during a request. Country selection goes to the hosting account view, which reports back through
 * setCountry. An update that is not skipped makes the presenter reload the locale configuration
 * that shows or hides the newsletter checkbox.
 */
package com.syrerex.igrill.pages.more.account.country

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.documentation.AnalyticsTracker
import com.syrerex.igrill.pages.browser.BrowserActivity
import com.syrerex.igrill.pages.more.account.AccountFragment
import com.syrerex.igrill.utils.KeyboardUtils
import com.syrerex.igrill.utils.PrivacyPolicyLinks
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.makePasswordField
import com.syrerex.igrill.utils.show
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_register.*

class RegisterFragment : AccountFragment(), RegisterView {

    companion object {
        /**
         * Takes no arguments because the fragment gets all its dependencies by injection in
         * onCreate.
         */
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var localeHelper: PrivacyPolicyLinks

    @Inject
    lateinit var presenter: RegisterPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection happens here, before onViewCreated uses presenter, tracker or localeHelper;
        // touching a lateinit property before this would throw.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onDestroyView() {
        // Detaches before the base class tears the view down, so the presenter unsubscribes its
        // use cases while the layout still exists.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showScreenTitle()

        getAccountView().setInputAdjustResize()

        makePasswordField(password_field)
        makePasswordField(confirm_password_field)

        // Attaching makes the presenter call setCountry with the user's region name and start the
        // newsletter config fetch, so the fields must already be set up at this point.
        presenter.attachView(this)

        create_account_button.setOnClickListener {
            // The presenter checks the email and then the password before sending any request; if
            // a check fails it only shows an error, and no loading state starts.
            presenter.register(
                first_name_field.text.toString(),
                last_name_field.text.toString(),
                password_field.text.toString(),
                confirm_password_field.text.toString(),
                email_field.text.toString(),
                country_field.text.toString(),
                newsletter_optin_checkbox.isChecked
            )
            // The keyboard is hidden after the call whether or not validation passed.
            KeyboardUtils.hideKeyboard(it)
        }


        watchRequiredFields()
        setupAgreementLabel()

        // Passes the current display name so the host can preselect it; the chosen country comes
        // back through setCountry.
        change_country_label.setOnClickListener { getAccountView().selectCountry(country_field.text.toString()) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The toolbar belongs to the host, so the title is set again whenever this page becomes
        // visible, not only when its view is created.
        if (isVisibleToUser) {
            showScreenTitle()
        }
    }

    private fun setupAgreementLabel() {
        val privatePolicy = getString(R.string.register_privacy_policy)
        val termsOfUse = getString(R.string.register_terms_of_use)
        val text = getString(R.string.register_agreement, privatePolicy, termsOfUse)

        // Only the privacy policy part of the agreement text is clickable
        val spannable = SpannableString.valueOf(text)
        // The span uses the first occurrence of privatePolicy, with an exclusive end: if it starts
        // at index 30 and is 14 characters long, indexes 30 to 43 are clickable.
        spannable.setSpan(
            createLinkSpan(::showPrivacyPolicy),
            text.indexOf(privatePolicy),
            text.indexOf(privatePolicy) + privatePolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        label_agreement.text = spannable
        // Taps on a ClickableSpan are not delivered unless a LinkMovementMethod is set.
        label_agreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun watchRequiredFields() {
        // The create button is enabled only while every required field has text
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Country and the newsletter checkbox are not part of this check. Example: four
                // fields filled and email empty gives false, so the button stays disabled.
                val isEnabled = arrayOf(
                    first_name_field,
                    last_name_field,
                    password_field,
                    confirm_password_field,
                    email_field
                ).all { it.text.toString().isNotEmpty() }

                create_account_button.isEnabled = isEnabled
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }

        // One watcher instance serves all five fields. It runs only after an edit, so before the
        // first edit the button's state comes from the layout.
        first_name_field.addTextChangedListener(watcher)
        last_name_field.addTextChangedListener(watcher)
        password_field.addTextChangedListener(watcher)
        confirm_password_field.addTextChangedListener(watcher)
        email_field.addTextChangedListener(watcher)
    }

    private fun showScreenTitle() {
        getAccountView().setToolbarText(getString(R.string.register_screen_title), null)
    }

    private fun showPrivacyPolicy() {
        val intent = Intent(context, BrowserActivity::class.java).apply {
            putExtra("title", getString(R.string.title_privacy_policy))
            // The URL is read from localeHelper at tap time, not when the label is built.
            putExtra("url", localeHelper.getPrivacyPolicyUrl())
        }
        startActivity(intent)
    }

    override fun onRegisterSuccess() {
        // Reached only after registration and the login that follows it have both succeeded.
        tracker.resumeSession()
        getAccountView().finishScreen()
    }

    override fun hideError() {
        // Clears the text as well as hiding the container, so an old message cannot reappear when
        // the container is shown again.
        label_error.text = ""
        layout_error.visibility = GONE
    }

    override fun showNewsletterOptIn() {
        // The presenter chooses between these two calls from the locale configuration's newsletter
        // flag. register reads isChecked in either case.
        newsletter_optin_checkbox.show()
    }

    override fun hideNewsletterOptIn() {
        newsletter_optin_checkbox.hide()
    }

    override fun setCountry(country: String, skipPresenter: Boolean) {
        // The field is updated in both cases. presenter.attachView passes true to set the initial
        // value without starting a second locale fetch.
        country_field.setText(country)
        if (!skipPresenter) {
            presenter.selectCountry(country)
        }
    }

    // Builds a clickable span that runs the given action on tap; here it is used for the
    // privacy-policy range.
    private fun createLinkSpan(action: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true

            // The typeface is loaded from the assets path named by the font_secondary resource on
            // each draw-state update.
            ds.typeface = Typeface.createFromAsset(
                activity!!.assets,
                getString(R.string.font_secondary)
            )
        }
    }

    override fun showError(errorMessage: String) {
        label_error.text = errorMessage
        layout_error.visibility = VISIBLE
    }

    override fun hideLoading() {
        // The presenter calls this on the success path and on every error path.
        create_account_button.isEnabled = true
        layout_loading.visibility = GONE
    }

    override fun showLoading() {
        // Disabling the button blocks repeated taps while the register-then-login chain runs.
        create_account_button.isEnabled = false
        layout_loading.visibility = VISIBLE
    }
}
