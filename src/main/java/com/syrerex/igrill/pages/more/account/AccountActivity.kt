package com.syrerex.igrill.pages.more.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.FragmentHostActivity
import com.syrerex.igrill.pages.more.account.country.CountryModel
import com.syrerex.igrill.pages.more.account.country.RegisterFragment
import com.syrerex.igrill.pages.more.account.country.SelectCountryFragment
import com.syrerex.igrill.pages.more.account.deleteaccount.DeleteAccountFragment
import com.syrerex.igrill.pages.more.account.forgotpassword.ForgotPasswordFragment
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetFragment
import com.syrerex.igrill.pages.more.account.login.LoginFragment
import com.syrerex.igrill.pages.more.account.settings.AccountSettingsFragment
import com.syrerex.igrill.pages.more.settings.SettingsFragment
import com.syrerex.igrill.utils.ViewAnimator
import javax.inject.Inject

/**
 * Hosts the account pages: it starts on the login page or on the settings page, as the intent
 * says, and every AccountFragment attached to it gets it as its AccountView.
 */
class AccountActivity : FragmentHostActivity(), AccountView {

    @Inject lateinit var scalingAnimationHelper: ViewAnimator

    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarSubtitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        // Injection must run before the first page calls setToolbarText, which uses the helper.
        IGrillApplication.getAppComponent().inject(this)

        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarSubtitle = findViewById(R.id.toolbar_subtitle)
        findViewById<ImageButton>(R.id.back_button).setOnClickListener { onBackPressed() }

        // A recreated activity gets its pages back from the fragment manager.
        if (savedInstanceState == null) {
            val firstPage: Fragment = when (intent.getStringExtra(EXTRA_START_PAGE)) {
                START_PAGE_SETTINGS -> SettingsFragment.newInstance()
                else -> LoginFragment.newInstance()
            }
            replaceFragment(firstPage, false)
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is AccountFragment) {
            fragment.setHost(this)
        }
    }

    override fun setToolbarText(title: String, subtitle: String?) {
        toolbarTitle.text = title
        // Read before the text changes, so the subtitle scales in only when it first appears and
        // scales out only when it was showing.
        val subtitleEmpty = toolbarSubtitle.text.isEmpty()
        if (subtitle == null) {
            if (!subtitleEmpty) {
                scalingAnimationHelper.scaleDown(toolbarSubtitle) { toolbarSubtitle.text = "" }
            }
        } else {
            toolbarSubtitle.text = subtitle
            if (subtitleEmpty) {
                scalingAnimationHelper.scaleUp(toolbarSubtitle)
            }
        }
    }

    override fun setInputAdjustResize() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun setInputAdjustNothing() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun showRegister() {
        replaceFragment(RegisterFragment.newInstance(), true)
    }

    override fun showForgotPassword() {
        replaceFragment(ForgotPasswordFragment.newInstance(), true)
    }

    override fun showPasswordReset() {
        replaceFragment(PasswordResetFragment.newInstance(), true)
    }

    override fun showAccountSettings() {
        replaceFragment(AccountSettingsFragment.newInstance(), true)
    }

    override fun showDeleteAccount() {
        replaceFragment(DeleteAccountFragment.newInstance(), true)
    }

    /**
     * The country list is added over the registration form rather than replacing it, so the form
     * keeps its view and its typed input while the list is open, and showCountry can fill it.
     */
    override fun selectCountry(country: String) {
        val fragment = SelectCountryFragment.newInstance(country)
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            .add(R.id.parent_container, fragment, SelectCountryFragment::class.java.simpleName)
            .addToBackStack(null)
            .commit()
    }

    override fun showCountry(countryModel: CountryModel) {
        val registerFragment = supportFragmentManager
            .findFragmentByTag(RegisterFragment::class.java.simpleName) as? RegisterFragment
        registerFragment?.setCountry(countryModel.country.value)
    }

    override fun finishScreen() {
        finish()
    }

    companion object {
        private const val EXTRA_START_PAGE = "start_page"
        private const val START_PAGE_LOGIN = "login"
        private const val START_PAGE_SETTINGS = "settings"

        @JvmStatic
        fun createLoginIntent(context: Context): Intent =
            Intent(context, AccountActivity::class.java).putExtra(EXTRA_START_PAGE, START_PAGE_LOGIN)

        @JvmStatic
        fun createSettingsIntent(context: Context): Intent =
            Intent(context, AccountActivity::class.java).putExtra(EXTRA_START_PAGE, START_PAGE_SETTINGS)
    }
}
