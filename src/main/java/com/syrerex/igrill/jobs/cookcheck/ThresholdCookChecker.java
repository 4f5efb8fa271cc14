/*
 * Sorts a reading into STARTED, PRE_COOKED, DONE or OVER_COOKED using three marks around a target,
 * and picks how a change is shown. evaluate classifies the reading and asks transitionFor for a
 * display action only when the status differs from the previous one.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.AlertDisplayState;
import com.syrerex.igrill.connection.CookStatus;

import rx.Single;

import timber.log.Timber;

class ThresholdCookChecker implements CookChecker {

    private TemperatureValue2 preCookTemp;

    private final TemperatureValue2 targetTemp;

    private TemperatureValue2 overCookTemp;

    public ThresholdCookChecker(TemperatureValue2 preCookTemp, TemperatureValue2 targetTemp,
                                TemperatureValue2 overCookTemp) {
        this.preCookTemp = preCookTemp;
        this.targetTemp = targetTemp;
        this.overCookTemp = overCookTemp;
    }

    @Override
    public Single<CookCheckResult> evaluate(CookStatus previous,
                                       TemperatureValue2 temperature) {
        return Single.fromCallable(() -> {
            CookStatus updated = classify(temperature);

            // A status that has not changed never triggers a display change.
            if (updated == previous) {
                return CookCheckResult.create(AlertDisplayState.UNCHANGED, previous);
            }

            return CookCheckResult.create(transitionFor(previous, updated), updated);
        });
    }

    /**
     * A drop back to STARTED hides the status. Otherwise the choice follows CookStatus declaration
     * order: a status declared after the previous one shows an alert, or a quieter notice for
     * PRE_COOKED. A move to an earlier status shows nothing.
     */
    private AlertDisplayState transitionFor(CookStatus previous, CookStatus updated) {
        if (updated == CookStatus.STARTED) {
            return AlertDisplayState.HIDDEN;
        }

        if (updated.ordinal() > previous.ordinal()) {
            if (updated == CookStatus.PRE_COOKED) {
                return AlertDisplayState.SHOWN_NOTICE;
            }

            return AlertDisplayState.SHOWN_ALERT;
        }

        return AlertDisplayState.UNCHANGED;
    }

    /**
     * Checks from the top down, so the first band that matches wins. Example with marks 160, 165
     * and 170: 171 is OVER_COOKED, 170 and 165 are DONE, 160.5 is PRE_COOKED, and 160 is STARTED.
     */
    private CookStatus classify(TemperatureValue2 currentTemperature) {
        if (currentTemperature.getImperial() > overCookTemp.getImperial()) {
            Timber.d("OverCooked!");
            Timber.d("Temperatures: %s > %s", currentTemperature, overCookTemp);
            return CookStatus.OVER_COOKED;
        }

        if (currentTemperature.getImperial() >= targetTemp.getImperial()) {
            Timber.d("Done!");
            Timber.d("Temperatures: %s >= %s", currentTemperature, targetTemp);
            return CookStatus.DONE;
        }

        if (currentTemperature.getImperial() > preCookTemp.getImperial()) {
            Timber.d("Almost done!");
            Timber.d("Temperatures: %s > %s", currentTemperature, preCookTemp);
            return CookStatus.PRE_COOKED;
        }

        Timber.d("Started!");
        Timber.d("Temperatures: %s, %s", currentTemperature, preCookTemp);
        return CookStatus.STARTED;
    }
}
