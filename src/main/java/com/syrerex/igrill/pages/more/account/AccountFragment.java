package com.syrerex.igrill.pages.more.account;

import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;

/**
 * A page of the account screen. AccountActivity sets itself as the host of each one attached to
 * it.
 */
public abstract class AccountFragment extends HostedDialogFragment<AccountView> {

    protected AccountView getAccountView() {
        return getFragmentHost();
    }
}
