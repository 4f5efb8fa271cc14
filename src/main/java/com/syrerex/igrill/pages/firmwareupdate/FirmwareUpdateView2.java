package com.syrerex.igrill.pages.firmwareupdate;

import com.syrerex.igrill.mvp.MvpView;

/**
 * View contract for the firmware update screen. Progress arrives through setProgressValue, and the
 * outcome through showError or showComplete.
 */
public interface FirmwareUpdateView2 extends MvpView {
    void onUpdateStarted();
    void setProgressValue(float value);
    void onUpdateFinished();
    void dismiss();
    void showError2();
    void showComplete();
}
