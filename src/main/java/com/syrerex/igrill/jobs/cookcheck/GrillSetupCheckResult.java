/*
 * Holds a cook session together with the check result computed for it, so CookCheckService can act
 * on both. create returns the GrillSetupCheckResultValue implementation, which rejects nulls.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.chartdata.CookSession;

/**
 * Pairs a cook check result and a grill setup.
 */
abstract class GrillSetupCheckResult {

    static GrillSetupCheckResult create(CookSession grillSetup,
                                        CookCheckResult cookCheckResult) {
        return new GrillSetupCheckResultValue(grillSetup, cookCheckResult);
    }

    abstract CookCheckResult getCookCheckResult();

    abstract CookSession getGrillSetup();
}
