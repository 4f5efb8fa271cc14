/*
 * Presenter for the add-preset screen. It holds either a peak target with its probe type or a
 * low/high range, shows the values in display units, and saves them under the typed name. The
 * fragment calls attachView, then initWithTarget or initWithRange, then updateSaveButton as the
 * name changes and savePreset on click. A save builds a peak or range preset from the stored
 * values, clears those values, and on mainScheduler either passes the repository's result to the
 * view or re-enables save after an error.
 */
package com.syrerex.igrill.pages.preset.addpreset;

import com.syrerex.igrill.chartdata.GrillPeakPreset;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.GrillRangePreset;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.mvp.BasePresenter;

import rx.Scheduler;
import rx.Single;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AddPresetPresenter extends BasePresenter<AddPresetView> {

    /**
     * Converts stored temperatures to whole display values and supplies the current unit for the
     * descriptions.
     */
    private final MeasurementUnitManager temperatureConverter;
    private final DeviceRepository presetRepository;
    private final Scheduler mainScheduler;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Peak-mode state, set by initWithTarget and nulled once a save is started.
     */
    private TemperatureValue2 targetTemperature;
    /**
     * Range-mode state, set by initWithRange and nulled once a save is started.
     */
    private TemperatureValue2 lowTemperature;
    private TemperatureValue2 highTemperature;
    private ProbeType sessionType;

    public AddPresetPresenter(MeasurementUnitManager temperatureConverter,
                              DeviceRepository presetRepository,
                              Scheduler mainScheduler) {
        this.temperatureConverter = temperatureConverter;
        this.presetRepository = presetRepository;
        this.mainScheduler = mainScheduler;
    }

    private boolean hasPresetName() {
        // Depends on the view returning a trimmed name, so input made only of whitespace counts as
        // empty.
        return getView().getPresetName().length() > 0;
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the current members but leaves the container usable, so a later
        // attach can add to it again.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        super.detachView();
    }

    void updateSaveButton() {
        if (hasPresetName()) {
            getView().setSaveEnabled(true);
        } else {
            getView().setSaveEnabled(false);
        }
    }

    void savePreset() {
        // Disabled at once to block repeat clicks while the save runs; both result callbacks turn
        // it back on.
        getView().setSaveEnabled(false);
        Single<? extends GrillPreset> savePreset = null;

        // Each mode needs both of its values, so a peak target with a null probe type is not
        // saved.
        if (targetTemperature != null && sessionType != null) {
            // store to peak preset
            savePreset = presetRepository.savePreset(
                    new GrillPeakPreset(getView().getPresetName(),
                                        targetTemperature,
                                        sessionType, null));
            // Because the values are cleared, a later savePreset call on this presenter finds no
            // data, logs a warning and returns with save left disabled.
            targetTemperature = null;
            sessionType = null;
        }

        if (lowTemperature != null && highTemperature != null) {
            // store to range preset
            savePreset = presetRepository.savePreset(
                    new GrillRangePreset(getView().getPresetName(),
                            lowTemperature,
                            highTemperature, null));
            lowTemperature = null;
            highTemperature = null;
        }

        if (savePreset == null) {
            // neither peak nor range data is set, so there is nothing to store
            timber.log.Timber.w("Unable to store preset: targetTemp=%s lowTemp=%s highTemp=%s",
                                targetTemperature, lowTemperature, highTemperature);
            return;
        }

        // Results are observed on mainScheduler because the callbacks update views, and
        // bindToLifecycle ties the subscription to the presenter's lifecycle.
        savePreset
                .observeOn(mainScheduler)
                .compose(bindToLifecycle().forSingle())
                .subscribe(
                        newPreset -> {
                            // The view forwards the new preset to its host, and then save is
                            // enabled again.
                            getView().showPreset(newPreset);
                            getView().setSaveEnabled(true);
                        },
                        error -> {
                            // The error is only logged at debug level; the user just sees the
                            // button enabled again.
                            Timber.d(error);
                            getView().setSaveEnabled(true);
                        }
                );
    }

    @Override
    public void attachView(AddPresetView view) {
        super.attachView(view);
        // Save starts disabled because no name has been checked yet.
        getView().setSaveEnabled(false);
    }

    void initWithTarget(TemperatureValue2 targetTemperature, ProbeType sessionType) {
        this.targetTemperature = targetTemperature;
        this.sessionType = sessionType;
        // toDisplayValue returns an int, so the description always shows a whole number in the
        // unit from loadUnit.
        int temperatureValue = temperatureConverter.toDisplayValue(targetTemperature);
        UnitSystem unit = temperatureConverter.loadUnit();
        getView().showPeakDescription(temperatureValue, unit);
    }

    /**
     * Stores both bounds for savePreset and shows them as whole display values that share one unit
     * label.
     */
    void initWithRange(TemperatureValue2 lowTemperature, TemperatureValue2 highTemperature) {
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;

        int lowTemp = temperatureConverter.toDisplayValue(lowTemperature);
        int highTemp = temperatureConverter.toDisplayValue(highTemperature);
        UnitSystem unit = temperatureConverter.loadUnit();

        getView().showRangeDescription(lowTemp, highTemp, unit);
    }

}
