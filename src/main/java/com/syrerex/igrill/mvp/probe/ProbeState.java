/*
 * Defines the probe states a grill session can carry and the factories that build their immutable
 * implementations. Every state has a name, progress and probe type. Range states add low and high
 * bounds and a state string. Cooking states add target, done, overcooked and current doneness, and
 * DonenessState further adds food and doneness labels.
 */
package com.syrerex.igrill.mvp.probe;

import com.syrerex.igrill.connection.ProbeType;

public abstract class ProbeState {
    public abstract String name();

    public abstract float progress();

    public abstract ProbeType sessionType();

    public abstract static class TemperatureRangeState extends ProbeState {
        /**
         * The probe type is fixed to AMBIENT, so callers pass only the bounds and state text.
         */
        public static TemperatureRangeState create(
            String name, float progress,
            int lowTemperature, int highTemperature, String state
        ) {
            return new TemperatureRangeStateImpl(
                name, progress, ProbeType.AMBIENT, lowTemperature, highTemperature, state
            );
        }

        public abstract int highTemperature();

        public abstract int lowTemperature();

        public abstract String state();
    }

    /**
     * Shared base for the peak and doneness states, so code can read cooking fields without
     * knowing which kind it holds.
     */
    public abstract static class CookingState extends ProbeState {
        public abstract String  currentDoneness();

        public abstract boolean done();

        public abstract boolean overcooked();

        public abstract int targetTemperature();
    }

    public abstract static class PeakTemperatureState extends CookingState {
        /**
         * Unlike the other two factories, this one takes the probe type from the caller.
         */
        public static PeakTemperatureState create(
            String name, float progress, ProbeType probeType,
            int targetTemperature, boolean done, boolean overcooked,
            String currentDoneness
        ) {
            return new PeakTemperatureStateImpl(
                name, progress, probeType, targetTemperature, done, overcooked, currentDoneness
            );
        }
    }

    public abstract static class DonenessState extends CookingState {
        /**
         * Fixes the probe type to CORE.
         */
        public static DonenessState create(
            String name, float progress, int targetTemperature,
            boolean done, boolean overcooked, String currentDoneness,
            String foodCategory, String foodSubCategory, String doneness
        ) {
            return new DonenessStateImpl(
                name, progress, ProbeType.CORE, targetTemperature, done, overcooked, currentDoneness,
                foodCategory, foodSubCategory, doneness
            );
        }

        public abstract String foodCategory();

        public abstract String foodSubCategory();

        public abstract String doneness();
    }
}
