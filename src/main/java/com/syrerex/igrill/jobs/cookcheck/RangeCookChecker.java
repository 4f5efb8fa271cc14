/*
 * Decides a range cook's new status from its previous status and one reading, comparing imperial
 * values against a low and a high limit. evaluate dispatches on the previous status. STARTED is
 * classified without alerting, IN_RANGE alerts when a limit is crossed, and TOO_COLD or TOO_HOT
 * return to IN_RANGE only when the reading reaches a separate recovery mark. The recovery marks
 * are derived from the limits with a tolerance spec of 1.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.chartdata.ProbeIndexSpec;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.AlertDisplayState;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.utils.TemperatureUtils;

import rx.Single;
import rx.functions.Func0;

/**
 * Classifies a temperature reading for a cook session with a temperature range.
 */
class RangeCookChecker implements CookChecker {

    /**
     * Lower limit; below it, a reading counts as too cold.
     */
    private final TemperatureValue2 minTemp;

    /**
     * Recovery mark for TOO_COLD, built by TemperatureUtils.add from minTemp and the tolerance.
     */
    private final TemperatureValue2 minTempTolerance;

    /**
     * Recovery mark for TOO_HOT, built by TemperatureUtils.subtract from maxTemp and the
     * tolerance.
     */
    private final TemperatureValue2 maxTempTolerance;

    private final TemperatureValue2 maxTemp;

    RangeCookChecker(TemperatureValue2 minTemp, TemperatureValue2 maxTemp) {
        ProbeIndexSpec tolerance = ProbeIndexSpec.create(1);

        this.minTemp = minTemp;
        this.minTempTolerance = TemperatureUtils.add(minTemp, tolerance);
        this.maxTempTolerance = TemperatureUtils.subtract(maxTemp, tolerance);
        this.maxTemp = maxTemp;
    }

    /**
     * Leaving the range while IN_RANGE raises an alert, and the upper limit is inclusive. Example
     * with limits 200 and 250: 250 gives TOO_HOT, 199.9 gives TOO_COLD, and 200 up to just below
     * 250 stays IN_RANGE with no display change.
     */
    private CookCheckResult classifyInRange(TemperatureValue2 temperature) {
        if (temperature.getImperial() >= maxTemp.getImperial()) {
            return CookCheckResult.create(AlertDisplayState.SHOWN_ALERT, CookStatus.TOO_HOT);
        }

        if (temperature.getImperial() < minTemp.getImperial()) {
            return CookCheckResult.create(AlertDisplayState.SHOWN_ALERT, CookStatus.TOO_COLD);
        }

        return CookCheckResult.create(AlertDisplayState.UNCHANGED, CookStatus.IN_RANGE);
    }

    /**
     * From STARTED the status is set without any display change, and a reading equal to maxTemp
     * counts as IN_RANGE. Example with limits 200 and 250: 250 is IN_RANGE and 250.1 is TOO_HOT.
     */
    private CookCheckResult classifyStarted(TemperatureValue2 latestTemperature) {
        CookStatus classification;

        if (latestTemperature.getImperial() < minTemp.getImperial()) {
            classification = CookStatus.TOO_COLD;
        } else if (latestTemperature.getImperial() > maxTemp.getImperial()) {
            classification = CookStatus.TOO_HOT;
        } else {
            classification = CookStatus.IN_RANGE;
        }

        return CookCheckResult.create(AlertDisplayState.UNCHANGED, classification);
    }

    @Override
    public Single<CookCheckResult> evaluate(CookStatus previous,
                                       TemperatureValue2 temperature) {
        // Any previous status other than the four handled, such as PRE_COOKED, DONE or
        // OVER_COOKED, makes the Single fail with IllegalStateException.
        return Single.fromCallable(() -> {
            CookCheckResult results;

            switch (previous) {
                case STARTED:
                    results = classifyStarted(temperature);
                    break;
                case IN_RANGE:
                    results = classifyInRange(temperature);
                    break;
                case TOO_COLD:
                    results = recoveredOrKeep(
                            previous,
                            () -> temperature.getImperial() >= minTempTolerance.getImperial());
                    break;
                case TOO_HOT:
                    results = recoveredOrKeep(
                            previous,
                            () -> temperature.getImperial() <= maxTempTolerance.getImperial());
                    break;
                default:
                    throw new IllegalStateException("unknown state " + previous);
            }

            return results;
        });
    }

    /**
     * A return to range shows a notice rather than an alert. Otherwise the previous status is kept
     * with no display change. The predicate is called once.
     */
    private CookCheckResult recoveredOrKeep(CookStatus previousState,
                                         Func0<Boolean> tolerancePredicate) {
        if (tolerancePredicate.call()) {
            return CookCheckResult.create(AlertDisplayState.SHOWN_NOTICE, CookStatus.IN_RANGE);
        }
        return CookCheckResult.create(AlertDisplayState.UNCHANGED, previousState);
    }
}
