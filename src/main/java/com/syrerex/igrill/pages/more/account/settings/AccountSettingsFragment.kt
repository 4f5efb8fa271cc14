/*
 * Account settings page: shows the user's profile fields and offers logout and account deletion.
 * The fragment attaches to its presenter once the view exists. The presenter then loads the
 * profile and drives the progress, error and completion callbacks below. Logout goes through a
 * confirmation sheet, whose callback returns control to the presenter. Deletion is handed straight
 * to the host account view. The host also gets the toolbar title and the finish request.
 */
package com.syrerex.igrill.pages.more.account.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.more.account.AccountFragment
import com.syrerex.igrill.ui.sheets.TwoButtonBottomSheet
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account_settings.*

class AccountSettingsFragment : AccountFragment(), AccountSettingsView {

    // Injected in onCreate, before onViewCreated attaches it.
    @Inject lateinit var presenter: AccountSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_settings, parent, false)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Attaching starts the profile load right away, so the layout's fields must already be
        // inflated.
        presenter.attachView(this)
        logout_button.setOnClickListener { presenter.onLogoutClicked() }
        // Account deletion skips the presenter and goes straight to the host screen.
        delete_account_button.setOnClickListener { accountView.showDeleteAccount() }
    }

    // The shared toolbar can be retitled by another page. Setting it again whenever this page
    // becomes visible restores its own title.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            setupToolbar()
        }
    }

    override fun setFirstName(firstName: String) {
        first_name_field.setText(firstName)
    }

    override fun setLastName(lastName: String) {
        last_name_field.setText(lastName)
    }

    override fun setEmail(email: String) {
        email_field.setText(email)
    }

    override fun showProfileProgress() {
        progress_bar_profile.show()
    }

    override fun confirmLogout(onLogoutConfirmed: () -> Unit) {
        TwoButtonBottomSheet.newInstance(
                getString(R.string.confirm_logout_title),
                getString(R.string.confirm_logout_positive),
                getString(R.string.confirm_logout_negative)
        ).apply {
            // The sheet is dismissed before the callback runs, so the presenter's follow-up UI
            // shows without the sheet on top.
            positiveListener = View.OnClickListener {
                dismiss()
                onLogoutConfirmed()
            }
            negativeListener = View.OnClickListener { dismiss() }
            // activity!! throws if the fragment is no longer attached when the sheet is shown.
            show(
                this@AccountSettingsFragment.activity!!.supportFragmentManager,
                TwoButtonBottomSheet::class.java.simpleName
            )
        }
    }

    override fun showLogoutProgress() {
        progress_bar_logout.show()
    }

    override fun showLogoutError() = layout_logout_error.show()

    override fun hideProfileProgress() = progress_bar_profile.hide()

    override fun hideLogoutError() = layout_logout_error.hide()

    override fun onLogoutCompleted() {
        // If the activity is already gone, the toast is skipped but finishScreen still runs.
        activity?.let { Toast.makeText(it, R.string.logout_completed, Toast.LENGTH_SHORT).show() }
        accountView.finishScreen()
    }

    override fun hideLogoutProgress() = progress_bar_logout.hide()

    private fun setupToolbar() = accountView.setToolbarText(getString(R.string.account_settings_screen_title), null)

    companion object FACTORY {
        fun newInstance() = AccountSettingsFragment()
    }
}
