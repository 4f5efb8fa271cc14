/*
 * Immutable implementation behind the PresetTrackerData factories. Only the type must be non-null;
 * the other five fields are null whenever the chosen kind does not use them. equals, hashCode and
 * toString all treat null as an ordinary value, so the factories' partial records compare and hash
 * without errors.
 */
package com.syrerex.igrill.presettracker;

import com.syrerex.igrill.connection.UnitSystem;

final class PresetTrackerDataValue extends PresetTrackerData {
    private final PresetTrackerType presetTrackerType;
    private final Long temperature;
    private final String lowTemperature;
    private final String highTemperature;
    private final UnitSystem measurementUnit;
    private final String doneness;

    PresetTrackerDataValue(PresetTrackerType presetTrackerType, Long temperature, String lowTemperature,
                           String highTemperature, UnitSystem measurementUnit, String doneness) {
        // Throws NullPointerException for a missing type; temperature, the range strings, unit and
        // doneness are accepted as null.
        if (presetTrackerType == null) {
            throw new NullPointerException("Null presetTrackerType");
        }
        this.presetTrackerType = presetTrackerType;
        this.temperature = temperature;
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;
        this.measurementUnit = measurementUnit;
        this.doneness = doneness;
    }

    @Override
    public String getDoneness() {
        return doneness;
    }

    @Override
    public String getHighTemperature() {
        return highTemperature;
    }

    @Override
    public String getLowTemperature() {
        return lowTemperature;
    }

    @Override
    public UnitSystem getMeasurementUnit() {
        return measurementUnit;
    }

    @Override
    public PresetTrackerType getPresetTrackerType() {
        return presetTrackerType;
    }

    @Override
    public Long getTemperature() {
        return temperature;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PresetTrackerData field by field through its getters, with two nulls
        // counting as equal. Example: peak(200, u) equals another peak(200, u) because the Long
        // values compare equal, but range("200", ...) and range("200.0", ...) differ because the
        // bounds are compared as strings.
        if (o instanceof PresetTrackerData) {
            PresetTrackerData that = (PresetTrackerData) o;
            return presetTrackerType.equals(that.getPresetTrackerType())
                    && (temperature == null ? that.getTemperature() == null : temperature.equals(that.getTemperature()))
                    && (lowTemperature == null ? that.getLowTemperature() == null : lowTemperature.equals(that.getLowTemperature()))
                    && (highTemperature == null ? that.getHighTemperature() == null : highTemperature.equals(that.getHighTemperature()))
                    && (measurementUnit == null ? that.getMeasurementUnit() == null : measurementUnit.equals(that.getMeasurementUnit()))
                    && (doneness == null ? that.getDoneness() == null : doneness.equals(that.getDoneness()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs one field's hash into the running value and multiplies by 1000003,
        // letting overflow wrap; a null field adds 0, and the fields are folded in the same order
        // that equals checks them.
        int h = (presetTrackerType.hashCode() ^ 1000003) * 1000003;
        h = (h ^ (temperature == null ? 0 : temperature.hashCode())) * 1000003;
        h = (h ^ (lowTemperature == null ? 0 : lowTemperature.hashCode())) * 1000003;
        h = (h ^ (highTemperature == null ? 0 : highTemperature.hashCode())) * 1000003;
        h = (h ^ (measurementUnit == null ? 0 : measurementUnit.hashCode())) * 1000003;
        return h ^ (doneness != null ? doneness.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, with nulls shown as "null", so a doneness record shows a null
        // temperature and a null unit.
        return "PresetTrackerData{presetTrackerType=" + presetTrackerType + ", temperature=" + temperature
                + ", lowTemperature=" + lowTemperature + ", highTemperature=" + highTemperature
                + ", measurementUnit=" + measurementUnit + ", doneness=" + doneness + "}";
    }
}
