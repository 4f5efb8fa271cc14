package com.syrerex.igrill.temperaturechart;

import android.util.Log;

class TimeOffsetMapper {

    /** Gives the time offset for the zero point of minutes (referenced by chart values). */
    private final long timeOffset;
    private static final String TAG = "m";

    /** Creates a new timer offset mapper.
     * @param initialTimeOffsetInMillisecond Time in milliseconds to be used as new offset for mapping, rounded down to a full minute.
     */
    TimeOffsetMapper(long initialTimeOffsetInMillisecond) {
        // Rounds down to a whole minute; 125_500 ms becomes 120_000.
        this.timeOffset = (long) (Math.floor(initialTimeOffsetInMillisecond * (1.0 / 60_000)) * 60_000.0);
        Log.d(TAG, String.format("requested timeOffset=%d, rounding to %d", initialTimeOffsetInMillisecond, timeOffset));
    }

    /** Returns the absolute point in time (in milliseconds since epoch) for given minute offset. */
    long minutesToTimeOffset(float value) {
        // Inverse of timeToRelativeMinutes. The cast truncates to whole milliseconds.
        return timeOffset + timeToMillis(value);
    }

    /** Converts time in milliseconds since epoch to minutes relative to recent time anchor. */
    float timeToRelativeMinutes(long timeInMilliseconds) {
        return (float) millisToMinutes(timeInMilliseconds - timeOffset);
    }

    /** Converts time in milliseconds to minutes. */
    float timeToMinutes(long timeInMilliseconds) {
        return (float) millisToMinutes(timeInMilliseconds);
    }

    /**
     * Converts given time in milliseconds to minutes.
     */
    private double millisToMinutes(long milliseconds) {
        return milliseconds * (1.0 / 60_000);
    }

    /**
     * Converts given time in minutes to milliseconds.
     */
    private long timeToMillis(float minutes) {
        // The cast truncates toward zero.
        return (long) (minutes * 60_000.0);
    }
}
