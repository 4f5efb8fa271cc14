package com.syrerex.igrill.utils;

/** Helpers for grill setup temperature steps. */
public class GrillSetupUtils {

    /**
     * The Fahrenheit step that matches a Celsius step (ProbeIndexSpec pairs the two): a step of
     * 1 °C gives 2 °F, a step of 5 °C gives 9 °F. A difference has no 32 offset.
     */
    public static int celsiusDeltaToFahrenheit(int celsiusDelta) {
        return Math.round(celsiusDelta * 9f / 5f);
    }
}
