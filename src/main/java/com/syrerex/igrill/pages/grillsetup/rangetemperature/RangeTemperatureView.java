/*
 * Contract between the presenter and its screen: reading both inputs, switching the buttons,
 * showing hints, values and errors, and handing on a chosen range. RangeTemperatureFragment
 * implements it.
 */
package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.validation.ValidationResult;
import com.syrerex.igrill.mvp.MvpView;

interface RangeTemperatureView extends MvpView {

    String getMinTemperatureInput();

    String getMaxTemperatureInput();

    void enableStartButton();

    void disableStartButton();

    void enableAddPreset();

    void disableAddPreset();


    /**
     * The hints carry the current unit's allowed limits, and setTemperatures fills in actual
     * values.
     */
    void setTemperatureHints(int minRange, int maxRange);

    void setTemperatures(int minRange, int maxRange);

    void onRangeChosen(TemperatureValue2 minTemperature, TemperatureValue2 maxTemperature);

    /**
     * Gets the submit result, the parsed integers and the current unit, before the errors are
     * shown.
     */
    void showRangeSubmitResult(ValidationResult validation, int minTemperature, int maxTemperature, UnitSystem unit);

    void showErrors(ValidationResult validation);
}
