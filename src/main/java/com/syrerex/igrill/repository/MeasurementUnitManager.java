/*
 * Keeps the chosen temperature unit in PreferenceStore under "measurement_unit" as a UnitSystem
 * ordinal and falls back to a resource default while nothing is stored. It converts plain ints
 * into TemperatureValue2 in the current unit and picks display values through the unit. A
 * BehaviorSubject republishes the unit: the constructor seeds it with the stored value and
 * setUnitSystem pushes each change, so subscribers to getUnitSubject get the current unit at once
 * and every later change.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

import java.util.concurrent.Callable;

import timber.log.Timber;

/**
 * Reads/writes the measurement unit preference,
 * and converts between Celsius/Fahrenheit as needed.
 */

public class MeasurementUnitManager {
    private final Context context;
    private PreferenceStore preferences;
    /**
     * Seeded from the stored unit in the constructor and given each new unit by setUnitSystem.
     */
    private BehaviorSubject<UnitSystem> unitSubject = BehaviorSubject.create();

    public MeasurementUnitManager(Context context, PreferenceStore preferenceStore) {
        this.context = context;
        this.preferences = preferenceStore;
        // observeUnit runs its callable on the calling thread when subscribed, so the subject
        // holds the stored unit before the constructor returns.
        observeUnit().subscribe((Action1<UnitSystem>) unitSubject::onNext);
        // This subscription is never cancelled, so every unit that later passes through the
        // subject goes through the logging transformer.
        getUnitSubject().compose(RxTransformers.<UnitSystem>logSingle("unit change: %s")).subscribe();
    }

    private UnitSystem resolveDefaultUnit() {
        String defaultUnit = context.getString(R.string.default_measurement_unit);
        // Only an exact match with the imperial string selects IMPERIAL; any other resource value
        // means METRIC.
        boolean usesImperial = defaultUnit.equals(context.getString(R.string.measurement_unit_imperial));
        return usesImperial ? UnitSystem.IMPERIAL : UnitSystem.METRIC;
    }

    public rx.Single<Integer> getDisplayValue(final TemperatureValue2 value) {
        return rx.Single.fromCallable(() -> toDisplayValue(value));
    }

    public int toDisplayValue(TemperatureValue2 value) {
        // Reads the preference on every call and lets the unit's select choose which reading of
        // the value to return.
        return loadUnit().select(value);
    }

    private TemperatureValue2 toTemperatureInUnit(int value, UnitSystem unit) {
        TemperatureValue2 temp = null;
        switch (unit) {
            case METRIC:
                temp = TemperatureValue2.createFromCelsius(value);
                break;
            case IMPERIAL:
                temp = TemperatureValue2.createFromFahrenheit(value);
                break;
            default:
                // An unknown unit is logged and null is returned, so callers must handle a null
                // temperature.
                Timber.e("Unknown measurement unit: %s", unit);
        }
        return temp;
    }


    public rx.Single<TemperatureValue2> getTemperature(int value) {
        // Reads the preference when subscribed, not from the subject.
        return observeUnit().map(u -> {
            return toTemperatureInUnit(value, u);
        });
    }

    public TemperatureValue2 toTemperature(int value) {
        UnitSystem unit = loadUnit();
        return toTemperatureInUnit(value, unit);
    }

    public rx.Single<UnitSystem> observeUnit() {
        return rx.Single.fromCallable((Callable<UnitSystem>) this::loadUnit);
    }

    public Observable<UnitSystem> getUnitSubject() {
        return unitSubject;
    }

    public UnitSystem loadUnit() {
        int unitIndex = preferences.getInt("measurement_unit", -1);
        // -1 is the sentinel for no stored choice. A stored index outside UnitSystem.values()
        // throws ArrayIndexOutOfBoundsException, and reordering the enum would change the meaning
        // of saved values.
        if (unitIndex == -1) {
            // No setting exists yet. Load the default unit set in resources.
            return resolveDefaultUnit();
        } else {
            return UnitSystem.values()[unitIndex];
        }
    }

    public rx.Completable setUnitSystem(final UnitSystem unitSystem) {
        return rx.Completable.fromAction(() -> {
            // The old unit is read only for the log line. The preference is written before the
            // subject emits, so a subscriber that calls loadUnit already sees the new value.
            UnitSystem oldUnit = loadUnit();
            preferences.putInt("measurement_unit", unitSystem.ordinal());
            Timber.v("setUnitSystem(): unit system change: %s -> %s", oldUnit, unitSystem);
            unitSubject.onNext(unitSystem);

        });
    }
}
