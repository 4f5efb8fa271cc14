/*
 * Dialog fragment whose host is ProbeView2; ProbeActivity sets itself as host.
 */
package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;

public class ProbeFragment extends HostedDialogFragment<ProbeView2> {
}
