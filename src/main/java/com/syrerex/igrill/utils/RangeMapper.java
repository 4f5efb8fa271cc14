package com.syrerex.igrill.utils;

import com.syrerex.igrill.connection.UnitSystem;

/**
 * The temperature limits the grill setup accepts, in the unit asked for. The limits are kept in
 * Fahrenheit and converted through UnitSystem.convert, so the metric limits are the rounded
 * Celsius values of the same points.
 *
 * Core limits apply to a target temperature of a core probe, ambient limits to an ambient probe
 * and to a temperature range (ranges are cooked by the ambient probe).
 */
public class RangeMapper {

    private static final int CORE_MIN_FAHRENHEIT = 32;
    private static final int CORE_MAX_FAHRENHEIT = 212;
    private static final int AMBIENT_MIN_FAHRENHEIT = 32;
    private static final int AMBIENT_MAX_FAHRENHEIT = 572;
    /** Smallest allowed distance between the low and the high end of a range. */
    private static final int MIN_RANGE_GAP = 5;

    public int getCoreMin(UnitSystem unit) {
        return unit.convert(CORE_MIN_FAHRENHEIT);
    }

    public int getCoreMax(UnitSystem unit) {
        return unit.convert(CORE_MAX_FAHRENHEIT);
    }

    public int getAmbientMin(UnitSystem unit) {
        return unit.convert(AMBIENT_MIN_FAHRENHEIT);
    }

    public int getAmbientMax(UnitSystem unit) {
        return unit.convert(AMBIENT_MAX_FAHRENHEIT);
    }

    /**
     * Upper limit of a core probe's target (getCoreMax). The temperature page hands the knob
     * (getCoreLowerLimit, getCoreUpperLimit) as its (minValue, maxValue), so the value grows with the knob's
     * progress.
     */
    public int getCoreUpperLimit(UnitSystem unit) {
        return getCoreMax(unit);
    }

    /** Lower limit of a core probe's target (getCoreMin); see getCoreUpperLimit. */
    public int getCoreLowerLimit(UnitSystem unit) {
        return getCoreMin(unit);
    }

    /** Upper limit of an ambient probe's target (getAmbientMax); see getCoreUpperLimit. */
    public int getAmbientUpperLimit(UnitSystem unit) {
        return getAmbientMax(unit);
    }

    /** Lower limit of an ambient probe's target (getAmbientMin); see getCoreUpperLimit. */
    public int getAmbientLowerLimit(UnitSystem unit) {
        return getAmbientMin(unit);
    }

    /** Lowest temperature a range may start at: the ambient lower limit. */
    public int getMinRange(UnitSystem unit) {
        return getAmbientMin(unit);
    }

    /** Highest temperature a range may end at: the ambient upper limit. */
    public int getMaxRange(UnitSystem unit) {
        return getAmbientMax(unit);
    }

    public int getMinRangeGap() {
        return MIN_RANGE_GAP;
    }
}
