package com.syrerex.igrill.repository;

import android.content.Context;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.utils.RxTransformers;

import g.f_2;
import g.o.b_2;
import g.v.a_2;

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
     * Seeded from the stored unit in the constructor and given each new unit by setUnitSystem2.
     */
    private a_2<UnitSystem> unitSubject = a_2.z();

    public MeasurementUnitManager(Context context, PreferenceStore preferenceStore) {
        this.context = context;
        this.preferences = preferenceStore;
        observeUnit().d((b_2<UnitSystem>) unitSubject::a);
        getUnitSubject().a(RxTransformers.<UnitSystem>logSingle("unit change: %s")).r();
    }

    private UnitSystem resolveDefaultUnit() {
        // Only an exact match with the imperial resource string selects IMPERIAL; every other
        // value falls back to METRIC.
        String defaultUnit = context.getString(R.string.default_measurement_unit);
        boolean usesImperial = defaultUnit.equals(context.getString(R.string.measurement_unit_imperial));
        return usesImperial ? UnitSystem.IMPERIAL : UnitSystem.METRIC;
    }

    public g.j<Integer> getDisplayValue(final TemperatureValue2 value) {
        return g.j.b(() -> toDisplayValue(value));
    }

    public int toDisplayValue(TemperatureValue2 value) {
        return loadUnit().select(value);
    }

    /**
     * A unit other than METRIC or IMPERIAL is logged, and the method returns null.
     */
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
                Timber.b("Unknown measurement unit: %s", unit);
        }
        return temp;
    }


    public g.j<TemperatureValue2> getTemperature(int value) {
        return observeUnit().d(u -> {
            return toTemperatureInUnit(value, u);
        });
    }

    public TemperatureValue2 toTemperature(int value) {
        UnitSystem unit = loadUnit();
        return toTemperatureInUnit(value, unit);
    }

    public g.j<UnitSystem> observeUnit() {
        return g.j.b((Callable<UnitSystem>) this::loadUnit);
    }

    public f_2<UnitSystem> getUnitSubject() {
        return unitSubject;
    }

    public UnitSystem loadUnit() {
        // The unit is stored as the UnitSystem ordinal, with -1 meaning unset. Reordering the enum
        // changes what stored values mean, and an index outside values() throws
        // ArrayIndexOutOfBoundsException.
        int unitIndex = preferences.getInt("measurement_unit", -1);
        if (unitIndex == -1) {
            // No setting exists yet. Load the default unit set in resources.
            return resolveDefaultUnit();
        } else {
            return UnitSystem.values()[unitIndex];
        }
    }

    public g.a_2 setUnitSystem2(final UnitSystem unitSystem) {
        return g.a_2.c(() -> {
            // The previous unit is read before the write only for the log line.
            UnitSystem oldUnit = loadUnit();
            preferences.putInt("measurement_unit", unitSystem.ordinal());
            Timber.d("setUnitSystem(): unit system change: %s -> %s", oldUnit, unitSystem);
            // The subject is updated after the preference write, so a subscriber that calls
            // loadUnit already sees the new unit.
            unitSubject.a(unitSystem);
        });
    }
}
