/*
 * Immutable CookCheckResult that rejects nulls in its constructor. It compares by value against
 * any CookCheckResult, reading the other object through its getters.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.connection.AlertDisplayState;
import com.syrerex.igrill.connection.CookStatus;

/**
 * Value class for {@link CookCheckResult}.
 */
final class CookCheckResultValue extends CookCheckResult {
    private final AlertDisplayState action;
    private final CookStatus newCookState;

    /**
     * Both fields are non-null after construction, and equals and hashCode rely on that without
     * further checks.
     */
    CookCheckResultValue(AlertDisplayState action, CookStatus newCookState) {
        if (action == null) {
            throw new NullPointerException("Null action");
        }
        this.action = action;
        if (newCookState == null) {
            throw new NullPointerException("Null newCookState");
        }
        this.newCookState = newCookState;
    }

    @Override
    AlertDisplayState getAction() {
        return action;
    }

    @Override
    CookStatus getNewCookState() {
        return newCookState;
    }

    @Override
    public String toString() {
        return "CookCheckResult{"
                + "action=" + action + ", "
                + "newCookState=" + newCookState
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CookCheckResult implementation can compare equal, not only this class.
        if (o instanceof CookCheckResult) {
            CookCheckResult that = (CookCheckResult) o;
            return (this.action.equals(that.getAction()))
                    && (this.newCookState.equals(that.getNewCookState()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor with 1000003. For field hashes a and b the result is ((1 * 1000003) ^
        // a) * 1000003 ^ b, in int arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.action.hashCode();
        h *= 1000003;
        h ^= this.newCookState.hashCode();
        return h;
    }
}
