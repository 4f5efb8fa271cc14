/*
 * Builds the display model for one probe. observeSetup combines the probe's LED color, its cooking
 * progress, its temperature in display units and the unit label into a GrillSession. It also
 * attaches unstarted streams for recipe-step history and elapsed time. probeStateFor produces the
 * progress by dispatching on the CookSession's specification type to the target-temperature,
 * food-doneness or temperature-range builder. Each builder converts temperatures through
 * MeasurementUnitManager and takes its texts from Android string resources. All injected fields
 * must be set before any method runs.
 */
package com.syrerex.igrill.data.history;

import android.content.Context;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.DonenessTarget;
import com.syrerex.igrill.chartdata.GrillSpecification2;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.chartdata.ProbeTemperatureLimits;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.chartdata.TemperatureTarget;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.utils.MathUtils;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.TemperatureConverter;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

import java.util.List;

import timber.log.Timber;

public class ProbePresenter {
    public DeviceSettingsRepository probeData;
    public MeasurementUnitManager sessionStore;
    ProbeHistoryEntriesProducer setupData;
    GrillGuideRepository donenessRepository;
    MeasurementUnitHelper labelFormatter;
    Context context;

    /**
     * Zips four Singles, and if any of them fails, the result fails with that error. elapsedTimer
     * and elapsedMs are created here but passed to the GrillSession unsubscribed, so their work
     * starts only when a consumer subscribes.
     */
    public Single<GrillSession> observeSetup(Probe probe, CookSession setup) {
        Single<LedColor> ledColor = this.probeData.getProbeColor(probe);
        Single<ProbeState> probeState = probeStateFor(probe, setup);
        Single<String> unitLabel = this.sessionStore.observeUnit().map((Func1<UnitSystem, String>) this.labelFormatter::getUnitLabel);
        Single<Integer> targetTemp = this.sessionStore.getDisplayValue(probe.getTemperature());
        Observable<RecipeStepList> elapsedTimer = elapsedTimer(probe);
        Single<Long> elapsedMs = this.setupData.getElapsedMillis(probe.getDevice());
        return Single.zip(ledColor, probeState, targetTemp, unitLabel,
                (led, state, temperature, label) -> buildSetup(probe, led, probe.hasTemperature(), state, temperature.intValue(), label, elapsedTimer, elapsedMs));
    }

    /**
     * A null setup yields a Single emitting null, meaning there is no progress to show. An
     * unsupported specification type yields an error Single rather than a thrown exception. Each
     * supported branch first converts the probe's temperature to display units and then builds the
     * state from that value.
     */
    public Single<ProbeState> probeStateFor(Probe probe, CookSession setup) {
        if (setup == null) {
            return Single.just((ProbeState) null);
        }
        GrillSpecification2 probeSetup = setup.getGrillSpecification();
        if (probeSetup instanceof TemperatureTarget) {
            return this.sessionStore.getDisplayValue(probe.getTemperature()).flatMap((Func1<Integer, Single<? extends ProbeState>>) temp ->
                    byTemperature(temp.intValue(), setup.getSessionType(), (TemperatureTarget) probeSetup));
        }
        if (probeSetup instanceof DonenessTarget) {
            return this.sessionStore.getDisplayValue(probe.getTemperature()).flatMap((Func1<Integer, Single<? extends ProbeState>>) temp ->
                    byFoodDoneness(temp.intValue(), (DonenessTarget) probeSetup));
        }
        if (probeSetup instanceof ProbeTemperatureLimits) {
            return this.sessionStore.getDisplayValue(probe.getTemperature()).flatMap((Func1<Integer, Single<? extends ProbeState>>) temp ->
                    byRange(temp.intValue(), setup));
        }
        return Single.error(new IllegalArgumentException("unsupported specification type: " + probeSetup.getClass()));
    }

    private Observable<RecipeStepList> elapsedTimer(Probe probe) {
        // Deferred so that the cutoff, the current time minus SESSION_TIMEOUT_MS, is computed at
        // each subscription rather than when observeSetup runs. The entries are keyed by the
        // device MAC address and the probe index.
        return Observable.defer(() -> {
            long cookingSessionTimeout = System.currentTimeMillis() - GrillSession.SESSION_TIMEOUT_MS;
            return this.setupData.getEntries(DonenessSummary.create(probe.getDevice().getMacAddress(), probe.getIndex()), cookingSessionTimeout);
        });
    }

    private Single<ProbeState> byTemperature(int temp, ProbeType probeLocation, TemperatureTarget setup) {
        // Converts the target temperature to display units alongside the unit system. The title
        // from the specification wins; otherwise a core or ambient format string is filled with
        // the target and the unit label. Passing no ProbeConfiguration makes buildProbeState
        // return a PeakTemperatureState.
        return Single.defer(() -> Single.zip(this.sessionStore.observeUnit(), this.sessionStore.getDisplayValue(setup.getTargetTemperature()), (unitSelection, targetTemp) -> {
            String unitLabel = this.labelFormatter.getUnitLabel(unitSelection);
            String entitlenment = setup.getTitle() != null ? setup.getTitle()
                    : probeLocation == ProbeType.CORE ? this.context.getString(R.string.grill_by_core_temperature_name, targetTemp, unitLabel)
                    : this.context.getString(R.string.grill_by_ambient_temperature_name, targetTemp, unitLabel);
            return buildProbeState(temp, entitlenment, probeLocation, null, targetTemp.intValue(), "");
        }));
    }

    private ProbeState.CookingState buildProbeState(int measuredTemp, String cookSessionName, ProbeType probeLocation, ProbeConfiguration argetToSet, int targetSetTemp, String temperatureStatus) {
        // The ratio is measured over target. Target 200 with measured 180 gives 0.9, so the target
        // is neither reached nor exceeded. Measured 220 gives 1.1, which counts as both and
        // replaces the status text with the overcooked string. A target of zero makes this float
        // division produce Infinity, or NaN when measured is also zero.
        float percentage = (float) measuredTemp / targetSetTemp;
        boolean targetTempAlmostAchieved = measuredTemp >= targetSetTemp;
        boolean targetTempExceeded = percentage >= 1.1F;
        if (targetTempExceeded) {
            temperatureStatus = this.context.getString(R.string.probe_overcooked);
        }
        // A configuration selects the doneness variant, which carries the food category id, the
        // subcategory id and the doneness name. Without one, the peak-temperature variant records
        // the probe type instead.
        if (argetToSet != null) {
            return ProbeState.DonenessState.create(cookSessionName, percentage, targetSetTemp, targetTempAlmostAchieved, targetTempExceeded, temperatureStatus, argetToSet.getFoodCategory().getCategoryId(), argetToSet.getFoodSubCategory().getSubCategoryId(), argetToSet.getDoneness().getName());
        }
        return ProbeState.PeakTemperatureState.create(cookSessionName, percentage, probeLocation, targetSetTemp, targetTempAlmostAchieved, targetTempExceeded, temperatureStatus);
    }

    private Single<ProbeState> byFoodDoneness(int temp, DonenessTarget setup) {
        return Single.defer(() -> {
            String foodCategory = setup.getFoodCategoryId();
            String foodSubCategory = setup.getFoodSubCategoryId();
            String labelKey = setup.getDonenessLevelKey();
            // All guides for the category and subcategory are used to name the doneness reached so
            // far. The single guide matched by level key supplies the target temperature,
            // converted to display units.
            Single<List<ProbeConfiguration>> multiples = this.donenessRepository.getGrillGuides(foodCategory, foodSubCategory);
            Single<String> donenessLabel = resolveDonenessLabel(temp, multiples);
            Single<ProbeConfiguration> donenessConfig = this.donenessRepository.getGrillGuide(foodCategory, foodSubCategory, labelKey);
            Single<Integer> measuredTargetTemp = donenessConfig.flatMap((Func1<ProbeConfiguration, Single<Integer>>) config ->
                    this.sessionStore.getDisplayValue(config.getTargetTemperature()));
            // The subcategory name becomes the session name, and the resolved doneness label is
            // passed as the status text. The target is the configuration's goal temperature.
            return Single.zip(donenessConfig, donenessLabel, measuredTargetTemp, (config, cookSessionName, temperature) ->
                    buildProbeState(temp, config.getFoodSubCategory().getTitle(), ProbeType.CORE, config, temperature.intValue(), cookSessionName));
        });
    }

    /**
     * Guides are compared in imperial units, so a metric reading is first converted to Fahrenheit.
     * Example: guides with lows of 120, 135 and 145 and a reading of 140 select the 135 guide.
     */
    private Single<String> resolveDonenessLabel(int temp, Single<List<ProbeConfiguration>> guides) {
        return Single.zip(guides, this.sessionStore.observeUnit(), (probeConfigurations, unitSystem) -> {
            int cookTemp = temp;
            if (unitSystem.equals(UnitSystem.METRIC)) {
                cookTemp = TemperatureConverter.celsiusToFahrenheit(cookTemp);
            }
            ProbeConfiguration selected = null;
            int maxTemp = Integer.MIN_VALUE;
            // Pick the guide with the highest minimum temperature not above the probe temperature
            for (ProbeConfiguration guide : probeConfigurations) {
                TemperatureValue2 temperatureValue2 = guide.getLowTemperature();
                // A low equal to the current best is skipped, so on a tie the earlier guide in
                // list order wins. If every low is above the reading, or the list is empty, the
                // label is the empty string.
                if (!(temperatureValue2.getImperial() > cookTemp || temperatureValue2.getImperial() <= maxTemp)) {
                    maxTemp = temperatureValue2.getImperial();
                    selected = guide;
                }
            }
            return selected == null ? "" : selected.getDoneness().getName();
        });
    }

    /**
     * The session name is a format string of the low temperature, the unit label and the high
     * temperature, all in display units. The status text comes from the session's cook state.
     * Progress is the measured temperature mapped from the low..high range onto 0..1 by
     * MathUtils.mapRange.
     */
    private Single<ProbeState> byRange(int temp, CookSession setup) {
        return Single.defer(() -> {
            Single<UnitSystem> unitSystem = this.sessionStore.observeUnit();
            ProbeTemperatureLimits branch = (ProbeTemperatureLimits) setup.getGrillSpecification();
            return Single.zip(unitSystem, this.sessionStore.getDisplayValue(branch.getHighTemperature()), this.sessionStore.getDisplayValue(branch.getLowTemperature()), (unit, highTemp, lowTemp) -> {
                String unitLabel = this.labelFormatter.getUnitLabel(unit);
                String cookSessionName = this.context.getString(R.string.grill_by_temperature_range_name, lowTemp, unitLabel, highTemp);
                String stateLabel = cookStateLabel(setup.getCookState());
                return rangeState(temp, cookSessionName, lowTemp.intValue(), highTemp.intValue(), stateLabel);
            });
        });
    }

    /**
     * STARTED and any unlisted status give an empty label; an unlisted status also logs a warning.
     * A null status makes the switch throw NullPointerException.
     */
    private String cookStateLabel(CookStatus cookState) {
        switch (cookState) {
            case IN_RANGE:
                return this.context.getString(R.string.probe_in_range);
            case TOO_HOT:
                return this.context.getString(R.string.probe_too_hot);
            case TOO_COLD:
                return this.context.getString(R.string.probe_too_cold);
            case STARTED:
                return "";
            default:
                Timber.w("Invalid state for cook by range: %s", cookState);
                break;
        }
        return "";
    }

    private ProbeState.TemperatureRangeState rangeState(int measuredTemp, String setupName, int lowRange, int highRange, String timeElapsedLabel) {
        return ProbeState.TemperatureRangeState.create(setupName, MathUtils.mapRange(measuredTemp, lowRange, highRange, 0.0f, 1.0f), lowRange, highRange, timeElapsedLabel);
    }

    private GrillSession buildSetup(Probe probe, LedColor ledColor, boolean hasTemp, ProbeState cookingProgress, int targetTemps, String units, Observable<RecipeStepList> recipeSteps, Single<Long> elapsedTime) {
        // The third argument is true only when the device config reports exactly one probe. The
        // fourth is the zero-based index plus one, so index 0 is shown as 1.
        return GrillSession.create(probe.getDevice().getMacAddress(), probe.getIndex(), probe.getDevice().getConfig().getProbeCount() == 1, probe.getIndex() + 1, ledColor, targetTemps, hasTemp, cookingProgress, units, recipeSteps, elapsedTime);
    }
}
