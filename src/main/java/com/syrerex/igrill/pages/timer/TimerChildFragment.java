/*
 * Base for fragments hosted by TimerActivity; it fixes the host callback type to TimerView.
 */
package com.syrerex.igrill.pages.timer;

import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;

public class TimerChildFragment extends HostedDialogFragment<TimerView> {
}
