/*
 * Holds a preset with a title plus a low and a high temperature, and writes it to and reads it
 * from a Parcel for passing between Android components.
 */
package com.syrerex.igrill.chartdata

import android.os.Parcel
import android.os.Parcelable

data class GrillRangePreset(
        override val title: String,
        val lowTemperature: TemperatureValue2,
        val highTemperature: TemperatureValue2,
        override val id: String? = null
) : GrillPreset(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GrillRangePreset> {
            override fun createFromParcel(parcelIn: Parcel): GrillRangePreset {
                // Reads title, low, high and id in the exact order writeToParcel writes them;
                // swapping the two readParcelable calls would swap the bounds, and a null title or
                // temperature throws.
                return GrillRangePreset(
                        parcelIn.readString()!!,
                        parcelIn.readParcelable(GrillRangePreset::class.java.classLoader)!!,
                        parcelIn.readParcelable(GrillRangePreset::class.java.classLoader)!!,
                        parcelIn.readString()
                )
            }

            override fun newArray(size: Int): Array<GrillRangePreset?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(lowTemperature, flags)
        parcel.writeParcelable(highTemperature, flags)
        parcel.writeString(id)
    }
}
