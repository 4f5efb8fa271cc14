package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.CookStatus;

import rx.Single;

/**
 * Evaluates a cook state and a temperature and returns a pair with the
 * new state and action.
 *
 * @see TemperatureValue2
 */
interface CookChecker {

    /**
     * previousCookState chooses which rules apply. RangeCookChecker throws for statuses it does
     * not handle.
     */
    Single<CookCheckResult> evaluate(CookStatus previousCookState,
                                TemperatureValue2 latestTemperature);
}
