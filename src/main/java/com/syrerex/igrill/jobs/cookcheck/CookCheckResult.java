/*
 * Pairs the display action with the new cook status from one cook check. create returns the
 * CookCheckResultValue implementation, which rejects null for either field.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.connection.AlertDisplayState;
import com.syrerex.igrill.connection.CookStatus;

abstract class CookCheckResult {

    static CookCheckResult create(AlertDisplayState action,
                                  CookStatus newCookState) {
        return new CookCheckResultValue(action, newCookState);
    }

    abstract AlertDisplayState getAction();

    abstract CookStatus getNewCookState();
}
