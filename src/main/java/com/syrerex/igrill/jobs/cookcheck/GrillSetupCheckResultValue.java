/*
 * Immutable GrillSetupCheckResult with null-checked fields. Its equals and hashCode are based on
 * the session and the check result.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.chartdata.CookSession;

/**
 * Value class for {@link GrillSetupCheckResult}.
 */
final class GrillSetupCheckResultValue extends GrillSetupCheckResult {
    private final CookSession grillSetup;
    private final CookCheckResult cookCheckResult;

    /**
     * Both fields are non-null after construction, and equals and hashCode rely on that without
     * checks.
     */
    GrillSetupCheckResultValue(CookSession grillSetup, CookCheckResult cookCheckResult) {
        if (grillSetup == null) {
            throw new NullPointerException("Null grillSetup");
        }
        this.grillSetup = grillSetup;
        if (cookCheckResult == null) {
            throw new NullPointerException("Null cookCheckResult");
        }
        this.cookCheckResult = cookCheckResult;
    }

    @Override
    CookCheckResult getCookCheckResult() {
        return cookCheckResult;
    }

    @Override
    CookSession getGrillSetup() {
        return grillSetup;
    }

    @Override
    public String toString() {
        return "GrillSetupCheckResult{"
                + "grillSetup=" + grillSetup + ", "
                + "cookCheckResult=" + cookCheckResult
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any GrillSetupCheckResult through its getters, so equality depends on the
        // session's equals and the check result's equals.
        if (o instanceof GrillSetupCheckResult) {
            GrillSetupCheckResult that = (GrillSetupCheckResult) o;
            return (this.grillSetup.equals(that.getGrillSetup()))
                    && (this.cookCheckResult.equals(that.getCookCheckResult()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as CookCheckResultValue: start at 1, multiply by 1000003 and xor in the
        // session hash, then multiply again and xor in the result hash. Int overflow wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.grillSetup.hashCode();
        h *= 1000003;
        h ^= this.cookCheckResult.hashCode();
        return h;
    }
}
