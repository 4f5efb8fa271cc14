/*
 * Picks the imperial or metric reading of a TemperatureValue2, and turns a Fahrenheit integer into
 * the chosen system: IMPERIAL returns it unchanged, while METRIC passes it through
 * TemperatureConverter.toCelsius.
 */
package com.syrerex.igrill.connection;

import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.utils.TemperatureConverter;

public enum UnitSystem {

    IMPERIAL {
        @Override
        public int select(TemperatureValue2 temperature) {
            return temperature.getImperial();
        }

        @Override
        public int convert(int value) {
            return value;
        }
    }, METRIC {
        @Override
        public int select(TemperatureValue2 temperature) {
            return temperature.getMetric();
        }

        @Override
        public int convert(int value) {
            return TemperatureConverter.toCelsius(value);
        }
    };

    public abstract int select(TemperatureValue2 temperature);

    /**
     * The argument is Fahrenheit for both constants, whatever the overrides call it.
     */
    public abstract int convert(int temperatureFahrenheit);
}
