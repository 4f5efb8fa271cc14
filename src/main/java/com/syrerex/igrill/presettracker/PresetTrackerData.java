/*
 * Holds one of three kinds of preset tracker data, built by the static factories; each factory
 * sets its type and only the fields that kind uses, leaving the rest null.
 */
package com.syrerex.igrill.presettracker;

import com.syrerex.igrill.connection.UnitSystem;

@SuppressWarnings("unused")
public abstract class PresetTrackerData {
    public static PresetTrackerData peak(long temperature, UnitSystem measurementUnit) {
        // Peak stores its temperature as a number, while range stores its low and high bounds as
        // strings.
        return new PresetTrackerDataValue(PresetTrackerType.PEAK, temperature, null, null, measurementUnit, null);
    }

    public static PresetTrackerData range(String temperatureLow, String temperatureHigh, UnitSystem measurementUnit) {
        return new PresetTrackerDataValue(PresetTrackerType.RANGE, null, temperatureLow, temperatureHigh, measurementUnit, null);
    }

    public static PresetTrackerData doneness(String doneness) {
        // Doneness carries no unit, so getMeasurementUnit returns null.
        return new PresetTrackerDataValue(PresetTrackerType.DONENESS, null, null, null, null, doneness);
    }

    public abstract PresetTrackerType getPresetTrackerType();

    public abstract Long getTemperature();

    public abstract String getLowTemperature();

    public abstract String getHighTemperature();

    public abstract UnitSystem getMeasurementUnit();

    public abstract String getDoneness();
}
