/*
 * Makes the form state parcelable so the fragment can keep it in its saved instance state.
 * writeToParcel and createFromParcel must use the same order: duration, title, a null flag, the id
 * if present, then the unit's name.
 */
package com.syrerex.igrill.pages.timer.addedit;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("WeakerAccess")
final class AddEditTimerStateValue extends AddEditTimerStateBase {
    // region PARCELABLE
    public static final Parcelable.Creator<AddEditTimerStateValue> CREATOR = new Creator<AddEditTimerStateValue>() {
        public AddEditTimerStateValue createFromParcel(Parcel source) {
            long duration = source.readLong();
            String title = source.readString();

            Long editingTimerId;
            // A flag of 0 means an id follows. A flag of 1 means the id was null and nothing more
            // was written for it.
            int isEditingTimerIdNull = source.readInt();
            if (isEditingTimerIdNull == 0) {
                editingTimerId = source.readLong();
            } else {
                editingTimerId = null;
            }

            // The unit is stored by its enum name. valueOf throws IllegalArgumentException for a
            // name that TimeUnit2 does not declare.
            TimeUnit2 timeUnit = TimeUnit2.valueOf(source.readString());

            return new AddEditTimerStateValue(duration, title, editingTimerId, timeUnit);
        }

        public AddEditTimerStateValue[] newArray(int size) {
            return new AddEditTimerStateValue[size];
        }
    };

    AddEditTimerStateValue(long duration, String title, Long editingTimerId, TimeUnit2 timeUnit) {
        super(duration, title, editingTimerId, timeUnit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.getDuration());
        dest.writeString(this.getTitle());
        if (this.getEditingTimerId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(this.getEditingTimerId());
        }
        dest.writeString(this.getTimeUnit().name());
    }
    // endregion
}
