package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableTemperature extends TemperatureValue {

  public static final Parcelable.Creator<ParcelableTemperature> CREATOR =
      new Parcelable.Creator<ParcelableTemperature>() {
        @Override
        public ParcelableTemperature createFromParcel(Parcel source) {
          return new ParcelableTemperature(
              source.readInt(),
              source.readInt()
          );
        }

        @Override
        public ParcelableTemperature[] newArray(int size) {
          return new ParcelableTemperature[size];
        }
      };

  ParcelableTemperature(
      int imperial,
      int metric) {
    super(imperial, metric);
  }

  /**
   * Writes imperial then metric. createFromParcel reads them back
   * in that order into the (imperial, metric) constructor, so both orders must change together.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getImperial());
    dest.writeInt(getMetric());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
