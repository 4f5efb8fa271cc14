/*
 * Seven cook status constants, with no attached data or behaviour.
 */
package com.syrerex.igrill.connection;

public enum CookStatus {

    STARTED, PRE_COOKED, DONE, OVER_COOKED, IN_RANGE, TOO_HOT, TOO_COLD
}
