/*
 * Holds the four form values as final fields. It rejects a null title or unit but allows a null
 * editing id, which means no timer is being edited. equals compares against any AddEditTimerState
 * through its getters. hashCode folds in each field with the multiplier 1000003, so equal states
 * hash alike.
 */
package com.syrerex.igrill.pages.timer.addedit;

abstract class AddEditTimerStateBase extends AddEditTimerState {
    private final long duration;
    private final String title;
    private final Long editingTimerId;
    private final TimeUnit2 timeUnit;

    AddEditTimerStateBase(long duration, String title, Long editingTimerId, TimeUnit2 timeUnit) {
        this.duration = duration;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.editingTimerId = editingTimerId;
        if (timeUnit == null) {
            throw new NullPointerException("Null timeUnit");
        }
        this.timeUnit = timeUnit;
    }

    @Override
    long getDuration() {
        return duration;
    }

    @Override
    Long getEditingTimerId() {
        return editingTimerId;
    }

    @Override
    TimeUnit2 getTimeUnit() {
        return timeUnit;
    }

    @Override
    String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AddEditTimerState) {
            AddEditTimerState that = (AddEditTimerState) other;
            return duration == that.getDuration()
                    && title.equals(that.getTitle())
                    && (editingTimerId == null ? that.getEditingTimerId() == null : editingTimerId.equals(that.getEditingTimerId()))
                    && timeUnit.equals(that.getTimeUnit());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Reduces the long to an int by XORing its high and low 32 bits.
        h ^= (int) (duration ^ (duration >>> 32));
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (editingTimerId == null) ? 0 : editingTimerId.hashCode();
        h *= 1000003;
        h ^= timeUnit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AddEditTimerPresenterState{duration=" + duration + ", title=" + title + ", editingTimerId=" + editingTimerId
                + ", timeUnit=" + timeUnit + "}";
    }
}
