/*
 * Parcelable pair of a probe number and an LedColor, built on ProbeSnapshotBase, with CREATOR
 * rebuilding it in the order that writeToParcel wrote it.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrerex.igrill.connection.LedColor;

/**
 * Parceled as an int probe number followed by the color's enum constant name.
 */
final class ProbeSlot extends ProbeSnapshotBase {

  public static final Parcelable.Creator<ProbeSlot> CREATOR = new Parcelable.Creator<ProbeSlot>() {
      @Override
      public ProbeSlot createFromParcel(Parcel in) {
          // LedColor.valueOf throws IllegalArgumentException if the string matches no LedColor
          // constant, and NullPointerException if the string is null.
          return new ProbeSlot(in.readInt(), LedColor.valueOf(in.readString()));
      }

      @Override
      public ProbeSlot[] newArray(int size) {
          return new ProbeSlot[size];
      }
  };

  ProbeSlot(int probeNumber, LedColor probeColor) {
    super(probeNumber, probeColor);
  }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getProbeNumber());
        dest.writeString(getLedColor().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
