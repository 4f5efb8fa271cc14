/*
 * Callbacks the presenter uses to push the title, the remaining time, the run state and errors to
 * the screen.
 */
package com.syrerex.igrill.pages.timer.details;

import com.syrerex.igrill.mvp.ErrorView;
import com.syrerex.igrill.mvp.MvpView;

interface TimerView extends MvpView, ErrorView {
    void setTitle(String title);
    void showTime(long millis, float fraction);
    void showRunning();
    void showReady();
    void showPaused();
}
