/*
 * Callbacks that TimerActivity offers its child fragments, alongside the title setter from
 * TitledDialog.
 */
package com.syrerex.igrill.pages.timer;

import com.syrerex.igrill.ui.dialogs.TitledDialog;

public interface TimerView extends TitledDialog {
    void showDetails(long timerId);

    void goBack();
}
