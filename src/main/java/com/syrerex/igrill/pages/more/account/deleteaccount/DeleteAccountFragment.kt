/*
 * Screen that lets the user delete their account. A button tap asks the injected presenter to
 * delete it, and the presenter calls back through DeleteAccountView to show or hide the progress
 * bar and, after logout, to close the account screen. Injection in onCreate must run before
 * onViewCreated attaches the presenter, and the presenter is detached in onDestroyView.
 */
package com.syrerex.igrill.pages.more.account.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.more.account.AccountFragment
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import kotlinx.android.synthetic.main.fragment_delete_account.*
import javax.inject.Inject

class DeleteAccountFragment : AccountFragment(), DeleteAccountView {

    @Inject lateinit var presenter: DeleteAccountPresenter

    companion object {
        fun newInstance(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit presenter; touching it before this line throws.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountView.setToolbarText(getString(R.string.delete_account_screen_title), null)

        // Attached before the click listener exists, so a tap can reach the presenter only once it
        // has a view to report to.
        presenter.attachView(this)

        delete_account_button.setOnClickListener {
            presenter.deleteAccount()
        }

    }

    override fun showProgress() {
        progress_bar_delete.show()
    }

    override fun hideProgress() {
        progress_bar_delete.hide()
    }

    override fun onLoggedOut() {
        accountView.finishScreen()
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching the synthetic views as
        // they are torn down.
        presenter.detachView()
        super.onDestroyView()
    }

}
