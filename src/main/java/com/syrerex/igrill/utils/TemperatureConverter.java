package com.syrerex.igrill.utils;

/**
 * Converts whole-degree temperatures between Fahrenheit and Celsius, rounded to the nearest
 * degree.
 */
public final class TemperatureConverter {

    private TemperatureConverter() {
    }

    public static int toCelsius(int fahrenheit) {
        return Math.round((fahrenheit - 32) * 5f / 9f);
    }

    public static int toFahrenheit(int celsius) {
        return Math.round(celsius * 9f / 5f + 32f);
    }

    public static int fahrenheitToCelsius(int fahrenheit) {
        return toCelsius(fahrenheit);
    }

    public static int celsiusToFahrenheit(int celsius) {
        return toFahrenheit(celsius);
    }
}
