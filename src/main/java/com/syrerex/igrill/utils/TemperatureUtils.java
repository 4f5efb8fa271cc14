package com.syrerex.igrill.utils;

import com.syrerex.igrill.chartdata.ProbeIndexSpec;
import com.syrerex.igrill.chartdata.TemperatureValue2;

/**
 * Shifts a temperature by a delta. The delta carries one step per scale (ProbeIndexSpec:
 * getMetric is the Celsius step, getImperial the Fahrenheit step), and each scale of the
 * temperature moves by its own step (TemperatureValue2: getImperial is Fahrenheit, getMetric
 * Celsius).
 */
public class TemperatureUtils {

    public static TemperatureValue2 add(TemperatureValue2 temperature, ProbeIndexSpec delta) {
        return TemperatureValue2.create(temperature.getImperial() + delta.getImperial(),
                temperature.getMetric() + delta.getMetric());
    }

    public static TemperatureValue2 subtract(TemperatureValue2 temperature, ProbeIndexSpec delta) {
        return TemperatureValue2.create(temperature.getImperial() - delta.getImperial(),
                temperature.getMetric() - delta.getMetric());
    }
}
