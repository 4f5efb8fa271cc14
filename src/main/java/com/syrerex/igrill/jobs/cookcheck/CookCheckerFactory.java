/*
 * Builds the cook checker for one cook session from its grill specification. createChecker first
 * resolves one target temperature, either straight from the spec or through
 * foodCategoryRepository, and derives a lower and an upper mark from it. Range specs skip that
 * step and pass their two limits to RangeCookChecker. CookCheckService asks for a checker for
 * every session on every tick, so a new checker is built each time.
 */
package com.syrerex.igrill.jobs.cookcheck;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessTarget;
import com.syrerex.igrill.chartdata.GrillSpecification2;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.chartdata.ProbeIndexSpec;
import com.syrerex.igrill.chartdata.ProbeTemperatureLimits;
import com.syrerex.igrill.chartdata.TemperatureTarget;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.utils.TemperatureUtils;

import rx.Single;

import timber.log.Timber;

class CookCheckerFactory {

    /**
     * Set by CookCheckerFactory_MembersInjector; only DonenessTarget specs use it.
     */
    GrillGuideRepository foodCategoryRepository;

    /**
     * TemperatureTarget and DonenessTarget get a threshold checker around one temperature, and
     * ProbeTemperatureLimits gets a range checker. Any other spec gives an
     * IllegalArgumentException passed to Single.error instead of thrown.
     */
    Single<CookChecker> createChecker(CookSession grillSetup) {
        GrillSpecification2 cookSpec = grillSetup.getGrillSpecification();

        // Stays null when the spec is neither kind of target, which selects the range or error
        // branch below.
        Single<TemperatureValue2> temperatureObservable = null;

        if (cookSpec instanceof TemperatureTarget) {
            temperatureObservable = Single.just(((TemperatureTarget) cookSpec)
                    .getTargetTemperature());
        }

        // For a spec that is both kinds of target, this lookup replaces the fixed target. The
        // guide's goal temperature becomes the target.
        if (cookSpec instanceof DonenessTarget) {
            DonenessTarget donenessTarget = (DonenessTarget) cookSpec;

            // Any error from the guide lookup reaches the caller through the returned Single.
            temperatureObservable = foodCategoryRepository
                    .getGrillGuide(
                            donenessTarget.getFoodCategoryId(),
                            donenessTarget.getFoodSubCategoryId(),
                            donenessTarget.getDonenessLevelKey())
                    .map(ProbeConfiguration::getTargetTemperature);
        }

        if (temperatureObservable != null) {
            Single<CookChecker> checker = temperatureObservable
                    .map(temperature -> {
                        // The same delta of 5 goes to TemperatureUtils.subtract and add to get the
                        // marks below and above the target, and the three values become the
                        // ThresholdCookChecker's bands.
                        ProbeIndexSpec delta = ProbeIndexSpec.create(5);
                        Timber.d("ThresholdTemperature: %s - %s", temperature, delta);

                        TemperatureValue2 preCookTemp = TemperatureUtils.subtract(temperature, delta);
                        TemperatureValue2 overCookTemp = TemperatureUtils.add(temperature,
                                delta);

                        ThresholdCookChecker thresholdCookChecker =
                                new ThresholdCookChecker(
                                        preCookTemp,
                                        temperature,
                                        overCookTemp);
                        return thresholdCookChecker;
                    });

            return checker;
        } else if (cookSpec instanceof ProbeTemperatureLimits) {
            // fromCallable defers the cast and the construction until the Single is subscribed.
            return Single.fromCallable(() -> {
                ProbeTemperatureLimits spec = (ProbeTemperatureLimits) cookSpec;
                return new RangeCookChecker(spec.getLowTemperature(),
                        spec.getHighTemperature());
            });
        } else {
            // In CookCheckService this error ends the check of every probe for that tick.
            return Single.error(
                    new IllegalArgumentException("Unknown grill specification"));

        }
    }

}
