/*
 * Lists the calls the presenter makes on its screen: switching edit mode and the empty state,
 * filling or trimming the list, and opening a timer to view or edit.
 */
package com.syrerex.igrill.pages.main.timers;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.chartdata.Timer;

import java.util.List;

interface TimersView extends MvpView {

    void setEditMode(boolean editing);

    void setNoTimersVisible(boolean visible);

    void showTimers(List<Timer> timers);

    void editTimer(Timer timer);

    void showTimer(Timer timer);

    void removeTimer(Timer timer);
}
