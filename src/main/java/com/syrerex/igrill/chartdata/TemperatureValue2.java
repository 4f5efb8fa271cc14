package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import com.syrerex.igrill.utils.TemperatureConverter;

public abstract class TemperatureValue2 implements Parcelable {
    /**
     * The first argument holds Celsius and the second Fahrenheit, as the two helpers below pass
     * them.
     */
    public static TemperatureValue2 create(int minimum, int maximum) {
        return new ParcelableTemperatureValue(minimum, maximum);
    }

    public static TemperatureValue2 createFromCelsius(int celsius) {
        return create(celsius, TemperatureConverter.toFahrenheit(celsius));
    }

    public static TemperatureValue2 createFromFahrenheit(int fahrenheit) {
        return create(TemperatureConverter.toCelsius(fahrenheit), fahrenheit);
    }

    public abstract int getMinimum();

    public abstract int getMaximum();

    /**
     * Sentinel for no temperature; both scales hold -1000, and the instance is shared.
     */
    public static final TemperatureValue2 UNSET = TemperatureValue2.create(-1000, -1000);
}
