/*
 * Dialog fragment whose host is a PresetListener; PresetActivity sets itself as host on attach.
 */
package com.syrerex.igrill.pages.preset;

import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;

public class PresetFragment extends HostedDialogFragment<PresetListener> {
}
