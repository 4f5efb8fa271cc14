package com.syrerex.igrill.connection;

import com.syrerex.igrill.R;

/**
 * Lists the errors that can happen when a valid range is not specified.
 */

public enum RangeError {

    GRILLSETUP_RANGE_ERROR_MINMAX(R.string.grillsetup_range_error_minmax),
    GRILLSETUP_RANGE_ERROR_THRESHOLD(R.string.grillsetup_range_error_threshold),
    GRILLSETUP_RANGE_ERROR_MIN(R.string.grillsetup_range_error_min),
    GRILLSETUP_RANGE_ERROR_MAX(R.string.grillsetup_range_error_max);
    /**
     * Set only by the constructor, so each constant keeps one fixed message.
     */
    private int _stringResId;

    /**
     * Each constant carries the string resource of its own error message.
     */
    RangeError(int stringResId) {
        _stringResId = stringResId;
    }

    public int getStringResId() {
        return _stringResId;
    }
}
