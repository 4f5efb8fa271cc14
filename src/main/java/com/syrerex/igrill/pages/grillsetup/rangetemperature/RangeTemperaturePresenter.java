/*
 * Validates the temperature range form and controls the view's buttons and error text. attachView
 * subscribes to unit changes, which set the min/max limits and the hints, and to network
 * connectivity, which gates add-preset. observeInputs revalidates on every edit of either field.
 * validateInputs is shared by live edits and by submit: it recomputes inputsFilled, switches the
 * buttons and collects errors, but errors are shown only after submitRangeInput has set
 * submitRequested. confirmRangeSelection checks only the outer limits, converts both integers to
 * TemperatureValue2 through the repository and passes them to the view.
 */
package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import com.syrerex.igrill.connection.RangeError;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.usecases.NetworkConnectedUseCase;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.TextResolver;
import com.syrerex.igrill.utils.RangeMapper;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.validation.ErrorMessage;
import com.syrerex.igrill.validation.ValidationResult;
import com.syrerex.igrill.validation.rules.MaxValueValidator;
import com.syrerex.igrill.validation.rules.MinValueValidator;
import com.syrerex.igrill.validation.rules.NotEmptyValidator;
import com.syrerex.igrill.mvp.BasePresenter;

import f.a.Pair;

import rx.Scheduler;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

class RangeTemperaturePresenter extends BasePresenter<RangeTemperatureView> {

    NetworkConnectedUseCase subscriptions;
    MeasurementUnitManager rangeRepository;
    TextResolver errorMessages;
    RangeMapper rangeMapper;
    Scheduler scheduler;

    /**
     * Stays null until the first unit emission, and showTemperatures depends on it.
     */
    private UnitSystem unitSystem;
    /**
     * The allowed limits for the current unit, not the user's values; applyRangeLimits sets them.
     */
    private int minTemperature;
    private int maxTemperature;

    /**
     * Required gap between the entered minimum and maximum, set by the fragment from a resource.
     */
    private int threshold;
    // Errors are only shown once the user has tried to submit.
    private boolean submitRequested;
    // Both input fields are filled in.
    private boolean inputsFilled;
    /**
     * Last connectivity state. Add-preset is enabled only when this is true and inputsFilled holds.
     */
    private boolean networkConnected;

    /**
     * Both parsers read the view's trimmed text. The only buttons that call them are enabled just
     * while both fields are filled.
     */
    private Pair<Float, Float> parseFloatInput() {
        return new Pair<Float, Float>(Float.valueOf(getView().getMinTemperatureInput()),
                Float.valueOf(getView().getMaxTemperatureInput()));
    }

    private Pair<Integer, Integer> parseIntegerInput() {
        return new Pair<Integer, Integer>(Integer.valueOf(getView().getMinTemperatureInput()),
                Integer.valueOf(getView().getMaxTemperatureInput()));
    }

    private Pair<String, String> getRangeText() {
        final String minRangeText = getView().getMinTemperatureInput();
        final String maxRangeText = getView().getMaxTemperatureInput();

        return new Pair<>(minRangeText, maxRangeText);
    }

    @Override
    public void detachView() {
        subscriptions.unsubscribe();
        super.detachView();
    }

    void confirmRangeSelection() {
        Pair<Float, Float> rangeInput = parseFloatInput();
        Pair<Integer, Integer> minMaxInput = parseIntegerInput();
        // Only the outer limits are checked here; order and the threshold gap are left to
        // validateInputs. If either limit fails, both limit messages are shown.
        if (!new MinValueValidator(minTemperature).isAtLeast(rangeInput.first())
                || !new MaxValueValidator(maxTemperature).isAtMost(rangeInput.second())) {
            final List<ErrorMessage> errors = new ArrayList<>();
            errors.add(errorMessages.resolveFormattedText(RangeError.GRILLSETUP_RANGE_ERROR_MIN, minTemperature));
            errors.add(errorMessages.resolveFormattedText(RangeError.GRILLSETUP_RANGE_ERROR_MAX, maxTemperature));
            getView().showErrors(ValidationResult.of(errors));
        } else {
            // zip waits for both repository conversions and emits a single pair.
            rx.Single.zip(rangeRepository.getTemperature(minMaxInput.first()), rangeRepository.getTemperature(minMaxInput.second()),
                    (min, max) -> new Pair<>(min, max))
                    .subscribe(minMaxTemperature -> getView().onRangeChosen(minMaxTemperature.first(), minMaxTemperature.second()));
        }
    }

    void submitRangeInput() {
        // Set before validating, so this submit's errors appear, and every later edit then shows
        // its errors live.
        submitRequested = true;
        Pair<String, String> rangeInput = getRangeText();
        Pair<Integer, Integer> temperatureInput = parseIntegerInput();
        notifySubmit(validateInputs(rangeInput.first(), rangeInput.second()), temperatureInput.first(),
                temperatureInput.second());
    }

    @Override
    public void attachView(RangeTemperatureView view) {
        super.attachView(view);
        // Each unit emission replaces the limits and the hints, so values that were already typed
        // are checked against the new limits on the next edit.
        rangeRepository.observeUnit()
                .subscribe(unitSystem -> {
                    this.unitSystem = unitSystem;
                    applyRangeLimits(rangeMapper.getMinRange(unitSystem), rangeMapper.getMaxRange(unitSystem));
                });
        // The state is always stored, but the button changes only while both fields are filled;
        // otherwise validateInputs applies the state on the next edit. Errors are logged with
        // Timber.
        subscriptions.execute(null, rx.observers.Subscribers.create(connected -> {
            networkConnected = connected;
            if (!inputsFilled) {
                return;
            }
            if (connected) {
                getView().enableAddPreset();
            } else {
                getView().disableAddPreset();
            }
        }, timber.log.Timber::d));
    }

    void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    private void applyRangeLimits(int minRange, int maxRange) {
        minTemperature = minRange;
        maxTemperature = maxRange;
        getView
                ().setTemperatureHints(minRange, maxRange);
    }

    void showTemperatures(TemperatureValue2 min, TemperatureValue2 max) {
        // Each value is converted with the current unitSystem before it is written to the fields.
        getView().setTemperatures(unitSystem.select(min), unitSystem.select(max));
    }

    void observeInputs(rx.Observable<String> minInputs, rx.Observable<String> maxInputs) {
        // combineLatest emits only after both fields have emitted, and then on every edit of
        // either field.
        rx.Observable.combineLatest(minInputs, maxInputs, (n, n2) -> validateInputs(n, n2))
                .subscribe(this::showSubmitErrors, (Action1<Throwable>) timber.log.Timber::d);
    }

    private void notifySubmit(ValidationResult validationResult, final int minTemperature, final int maxTemperature) {
        // The view hears the result first; the errors follow, and they are always shown because
        // submitRequested is already true.
        getView().showRangeSubmitResult(validationResult, minTemperature, maxTemperature, unitSystem);
        showSubmitErrors(validationResult);
    }

    private void showSubmitErrors(ValidationResult validation) {
        if (submitRequested) {
            getView().showErrors(validation);
        }
    }

    private ValidationResult validateInputs(String minRangeText, String maxRangeText) {
        final List<ErrorMessage> errorMessages = new ArrayList<>();
        // Shared state that the connectivity callback reads to decide whether it may touch
        // add-preset.
        inputsFilled = new NotEmptyValidator().isNotEmpty(minRangeText) && new NotEmptyValidator().isNotEmpty(maxRangeText);

        if (inputsFilled) {
            getView().enableStartButton();
            if (networkConnected) {
                getView().enableAddPreset();
            }
            final Pair<Float, Float> minMaxInput = parseFloatInput();
            float minInput = minMaxInput.first();
            float maxInput = minMaxInput.second();
            // Example with limits 32..500 and threshold 10: min 100 with max 105 passes the
            // ordering check, fails 110 ≥ 105 and gets the threshold error; min 20 also adds the
            // min-limit error.
            if (!new MinValueValidator(minTemperature).isAtLeast(minInput)) {
                errorMessages.add(this.errorMessages.resolveFormattedText(RangeError.GRILLSETUP_RANGE_ERROR_MIN, minTemperature));
            }
            // With else-if, the threshold error appears only when the maximum is not below the
            // minimum.
            if (!new MinValueValidator(minInput).isAtLeast(maxInput)) {
                errorMessages.add(this.errorMessages.resolveText(RangeError.GRILLSETUP_RANGE_ERROR_MINMAX));
            } else if (!new MinValueValidator(minInput + threshold).isAtLeast(maxInput)) {
                errorMessages.add(this.errorMessages.resolveFormattedText(RangeError.GRILLSETUP_RANGE_ERROR_THRESHOLD, threshold));
            }
            if (!new MaxValueValidator(maxTemperature).isAtMost(maxInput)) {
                errorMessages.add(this.errorMessages.resolveFormattedText(RangeError.GRILLSETUP_RANGE_ERROR_MAX, maxTemperature));
            }
            return ValidationResult.of(errorMessages);
        } else {
            getView().disableStartButton();
            getView().disableAddPreset();

        }
        // Empty fields give an invalid result with no messages, so the error text is cleared but
        // shown.
        return ValidationResult.of(false, errorMessages);
    }
}
