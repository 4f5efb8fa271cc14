/*
 * Drives the timers screen. On each attach it loads all timers on the io scheduler and either
 * shows them or shows the empty state. It also keeps the edit-mode flag that decides whether a
 * tapped timer is opened or edited. Deleting a timer removes its row once the repository confirms.
 * The list is then reloaded, and if it is now empty the presenter shows the empty state and leaves
 * edit mode.
 */
package com.syrerex.igrill.pages.main.timers;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.utils.TimerInteractor;
import com.syrerex.igrill.utils.TimerState;
import com.syrerex.igrill.utils.TimerStatesKt;

import rx.schedulers.Schedulers;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class TimersPresenter extends BasePresenter<TimersView> {

    /**
     * Survives detach and reattach, since only toggleEditMode changes it.
     */
    private boolean editMode;
    TimerInteractor repository;

    TimersPresenter() {
    }

    @Override
    public void attachView(TimersView view) {
        super.attachView(view);
        loadTimers();
    }

    private void loadTimers() {
        repository.getAllTimers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle().forSingle())
                .subscribe(timers -> {
                    if (timers.size() > 0) {
                        getView().showTimers(timers);
                        // Besides hiding the empty-state labels, this call makes the fragment's
                        // edit toggle visible.
                        getView().setNoTimersVisible(false);
                    } else {
                        getView().setNoTimersVisible(true);
                    }
                }, Timber::d);
    }

    void deleteTimer(Timer timer) {
        repository.deleteTimer(timer.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle().forCompletable())
                .doOnCompleted(() -> {
                    getView().removeTimer(timer);
                })
                .andThen(repository.getAllTimers().toObservable())
                .filter(List::isEmpty)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timers -> {
                    getView().setNoTimersVisible(true);
                    if (editMode) {
                        toggleEditMode();
                    }
                }, Timber::d);
    }

    void onTimerClicked(Timer timer) {
        if (!editMode) {
            getView().showTimer(timer);
        } else if (TimerStatesKt.getState(timer) != TimerState.RUNNING) {
            getView().editTimer(timer);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    void toggleEditMode() {
        editMode = !editMode;
        getView().setEditMode(editMode);
    }
}
