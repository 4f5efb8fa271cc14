package com.syrerex.igrill.pages.firmwareupdate;

import com.syrerex.igrill.mvp.MvpView;

/**
 * View contract for the firmware update screen. Progress arrives through setProgressValue, and the
 * outcome through showSuccess or showFailure.
 */
public interface FirmwareUpdateView2 extends MvpView {
    void showSuccess();
    void setProgressValue(float value);
    void showTips();
    void dismiss();
    void showFailure();
    void showPleaseWait();
}
