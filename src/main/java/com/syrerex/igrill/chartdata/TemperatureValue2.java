package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.utils.TemperatureConverter;

public abstract class TemperatureValue2 implements Parcelable {
    /**
     * The first argument holds Fahrenheit and the second Celsius, as the two helpers below pass
     * them; ParcelableTemperature keeps them as imperial and metric.
     */
    public static TemperatureValue2 create(int imperial, int metric) {
        return new ParcelableTemperature(imperial, metric);
    }

    public static TemperatureValue2 createFromCelsius(int celsius) {
        return create(TemperatureConverter.toFahrenheit(celsius), celsius);
    }

    public static TemperatureValue2 createFromFahrenheit(int fahrenheit) {
        return create(fahrenheit, TemperatureConverter.toCelsius(fahrenheit));
    }

    public abstract int getImperial();

    public abstract int getMetric();

    /**
     * Sentinel for no temperature; both scales hold -1000, and the instance is shared.
     */
    public static final TemperatureValue2 UNSET = TemperatureValue2.create(-1000, -1000);
}
