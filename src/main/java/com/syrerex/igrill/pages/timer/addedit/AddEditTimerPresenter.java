/*
 * Holds the add/edit form state and turns knob moves, unit switches and saves into view updates
 * and TimerInteractor calls. Duration, title, editing id and unit live in an immutable
 * AddEditTimerState that is replaced on every change. Hours and minutes are kept in separate
 * fields as the knob's working values. attachView must run before any other call, since it creates
 * the first state. loadTimer fills the state from a stored timer. save creates a timer when no id
 * is set; otherwise it updates and then resets the existing one.
 */
package com.syrerex.igrill.pages.timer.addedit;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.utils.TimerInteractor;

import rx.android.schedulers.AndroidSchedulers;

public class AddEditTimerPresenter extends BasePresenter<AddEditTimerView> {
    // State
    private AddEditTimerState state;
    /**
     * Working values. refreshView recomputes both from the state's duration, while onKnobProgress
     * changes only the one for the active unit.
     */
    private int hours;
    private int minutes;
    private TimeUnit2 timeUnit;

    // Injections
    TimerInteractor timerStore;

    AddEditTimerPresenter() {
    }

    @Override
    public void attachView(AddEditTimerView view) {
        super.attachView(view);

        // Every attach starts from a zero-duration state titled "Timer" with no editing id, so
        // state is non-null from then on.
        state = AddEditTimerState.create(0, "Timer", null, TimeUnit2.MINUTES);
        timeUnit = TimeUnit2.MINUTES;
    }

    void resetToDefault() {
        // Moves the knob to the current minutes value with animation and highlights minutes, then
        // shows 0 hours 0 minutes.
        setTimeUnit(TimeUnit2.MINUTES);
        getView().showTime(0, 0);
    }

    void loadTimer(long timerId) {
        // On success the id, duration and title are written into the state in that order, each
        // rebuild copying the previous values, and the whole form is then redrawn. Errors go to
        // the view.
        timerStore.getTimerById(timerId)
                .subscribe((Timer timer) -> {
                    updateEditingTimerId(timerId);
                    updateDuration(timer.getDuration());
                    updateTitle(timer.getName());

                    refreshView();
                }, throwable -> getView().showError(throwable));
    }

    /**
     * Replaces the whole state, as on restore, and redraws the form from it.
     */
    void setState(AddEditTimerState state) {
        this.state = state;
        refreshView();
    }

    AddEditTimerState getState() {
        return state;
    }

    void onTitleEdited(String title) {
        updateTitle(title);
    }

    void save() {
        if (getEditingTimerId() == null) {
            createTimer();
        } else {
            updateTimer();
        }
    }

    void setTimeUnit(TimeUnit2 timeUnit) {
        applyTimeUnit(timeUnit, true);
    }

    void onKnobProgress(float progress) {
        switch (timeUnit) {
            case HOURS:
                // Scales knob progress into whole hours or minutes. For example, progress 40 gives
                // round(9.2) = 9 hours in HOURS, or round(23.6) = 24 minutes in MINUTES.
                hours = Math.round(progress * 0.23f);
                break;
            case MINUTES:
                minutes = Math.round(progress * 0.59f);
                break;
            default:
                throw new IllegalStateException("Unknown TimeUnit: " + timeUnit);
        }
        // The duration is in milliseconds. For example, 1 h 30 min gives (60 + 30) * 60 * 1000 =
        // 5,400,000.
        updateDuration((hours * 60 + minutes) * 60 * 1000);
        getView().showTime(hours, minutes);
    }

    private void applyTimeUnit(TimeUnit2 newTimeUnit, boolean animate) {
        timeUnit = newTimeUnit;

        int progress;
        switch (timeUnit) {
            case HOURS:
                // Inverts the knob scaling, so switching units puts the knob where that unit's
                // value sits. For example, 9 hours gives round(39.13) = 39, and 24 minutes gives
                // round(40.68) = 41. These map back to 9 and 24.
                progress = Math.round(hours / 0.23f);
                break;
            case MINUTES:
                progress = Math.round(minutes / 0.59f);
                break;
            default:
                throw new IllegalStateException("Unknown TimeUnit: " + timeUnit);
        }

        getView().animateKnob(progress, animate);
        getView().highlightTimeUnit(newTimeUnit);
    }

    private void createTimer() {
        // The success callback reads getDuration again when the save completes and passes that
        // value with the new id.
        timerStore.createTimer(getDuration(), getTitle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle().forSingle())
                .subscribe(timerId -> getView().onTimerSaved(timerId, getDuration()), throwable -> getView().showError(throwable));
    }

    private void updateTimer() {
        if (getEditingTimerId() == null) {
            throw new NullPointerException("null _editingTimerId");
        }
        // Saves the edit and then resets the same timer. goBack runs on the main thread only after
        // both complete, and an error in either goes to showError.
        timerStore.updateTimer(getEditingTimerId(), getDuration(), getTitle())
                .andThen(timerStore.resetTimer(getEditingTimerId()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle().forCompletable())
                .subscribe(() -> getView().goBack(), error -> getView().showError(error));
    }

    private void updateDuration(long duration) {
        // Each update rebuilds the full state from the current values, taking the unit from the
        // presenter's timeUnit field.
        state = AddEditTimerState.create(duration, getTitle(), getEditingTimerId(), timeUnit);
    }

    private void updateTitle(String title) {
        state = AddEditTimerState.create(getDuration(), title, getEditingTimerId(), timeUnit);
    }

    private void updateEditingTimerId(Long timerId) {
        state = AddEditTimerState.create(getDuration(), getTitle(), timerId, timeUnit);
    }

    private long getDuration() {
        return state.getDuration();
    }

    private String getTitle() {
        return state.getTitle();
    }

    private Long getEditingTimerId() {
        return state.getEditingTimerId();
    }

    private void refreshView() {
        // Splits the stored milliseconds back into hours and minutes. For example, 5,400,000 ms is
        // 90 whole minutes, which gives 30 minutes and 1 hour.
        int duration = (int) getDuration();
        int ss = duration / 1000 / 60;
        minutes = ss % 60;
        hours = ss / 60;

        getView().showTime(hours, minutes);
        // Moves the knob without animation, so a restore or load snaps straight to the stored
        // value.
        applyTimeUnit(timeUnit, false);
        getView().showName(getTitle());
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
