package com.syrerex.igrill.utils;

/** Converts whole-degree temperatures between Celsius and Fahrenheit, rounding to the nearest degree. */
public class TemperatureConverter {

    public static int toFahrenheit(int celsius) {
        // 100 °C gives 212 °F; 21 °C gives 69.8, rounded to 70.
        return Math.round(celsius * 9f / 5f + 32f);
    }

    public static int toCelsius(int fahrenheit) {
        // 212 °F gives 100 °C; 70 °F gives 21.1, rounded to 21.
        return Math.round((fahrenheit - 32f) * 5f / 9f);
    }

    public static int celsiusToFahrenheit(int celsius) {
        return toFahrenheit(celsius);
    }

    public static int fahrenheitToCelsius(int fahrenheit) {
        return toCelsius(fahrenheit);
    }
}
