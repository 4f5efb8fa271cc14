/*
 * Base for the setup fragments, whose host is typed as GrillSetupView.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;

public class GrillSetupFragment extends HostedDialogFragment<GrillSetupView> {
}
