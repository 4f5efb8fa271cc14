/*
 * create wraps a temperature and a name in a ParcelableProbeRange; instances are Parcelable, so
 * they can be passed through Android Parcels.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class NamedTemperature implements Parcelable {
  public static NamedTemperature create(TemperatureValue2 temperature, String name) {
    return new ParcelableProbeRange(temperature, name);
  }

  public abstract TemperatureValue2 getTemperature();

  public abstract String getName();
}
