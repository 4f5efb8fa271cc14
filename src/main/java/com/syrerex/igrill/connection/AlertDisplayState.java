package com.syrerex.igrill.connection;

/**
 * Lists the ways in which an alert or notice should be displayed.
 */

public enum AlertDisplayState {

    /**
     * Specifies that the notice needs to be shown as a user-dismissed alert.
     */
    SHOWN_ALERT,

    /**
     * Specifies that the notice needs to be shown.
     */
    SHOWN_NOTICE,

    /**
     * Specifies that the notice needs to be hidden.
     */
    HIDDEN,

    /**
     * Specifies that the notice does not need to be changed.
     */
    UNCHANGED
}
