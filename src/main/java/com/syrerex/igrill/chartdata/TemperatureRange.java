/*
 * Parcelable pair of high and low temperatures plus a title; create passes them, high first, to
 * ParcelableTemperatureRange.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class TemperatureRange implements Parcelable {

  public static TemperatureRange create(
      TemperatureValue2 highTemperature,
      TemperatureValue2 lowTemperature,
      String title) {
    return new ParcelableTemperatureRange(highTemperature, lowTemperature, title);
  }

  public abstract TemperatureValue2 getHighTemperature();

  public abstract TemperatureValue2 getLowTemperature();

  public abstract String getTitle();
}
