/*
 * Callbacks the presenter uses to draw the form and report save results or errors;
 * AddEditTimerFragment implements them.
 */
package com.syrerex.igrill.pages.timer.addedit;

import com.syrerex.igrill.mvp.ErrorView;
import com.syrerex.igrill.mvp.MvpView;

interface AddEditTimerView extends ErrorView, MvpView {
    void showTime(int hours, int minutes);

    void showName(String name);

    void highlightTimeUnit(TimeUnit2 timeUnit);

    void animateKnob(int progress, boolean animate);

    void onTimerSaved(long timerId, long duration);

    void goBack();
}
