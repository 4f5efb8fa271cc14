/*
 * Immutable snapshot of the add/edit form: duration in milliseconds, title, the id of the timer
 * being edited or null, and the selected unit. create always builds the parcelable
 * AddEditTimerStateValue.
 */
package com.syrerex.igrill.pages.timer.addedit;

import android.os.Parcelable;

abstract class AddEditTimerState implements Parcelable {
    abstract long getDuration();
    abstract String getTitle();
    abstract Long getEditingTimerId();
    abstract TimeUnit2 getTimeUnit();

    public static AddEditTimerState create(long duration, String title, Long editingTimerId, TimeUnit2 timeUnit) {
        return new AddEditTimerStateValue(duration, title, editingTimerId, timeUnit);
    }
}
