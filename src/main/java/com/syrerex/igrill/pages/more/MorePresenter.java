/*
 * Hosted dialog fragment typed to MoreNavigator; MoreActivity sets itself as its host on attach.
 */
package com.syrerex.igrill.pages.more;

import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;

public class MorePresenter extends HostedDialogFragment<MoreNavigator> {

}
