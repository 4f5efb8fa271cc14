/*
 * Holds a preset with a title, one target temperature and a ProbeType, and writes it to and reads
 * it from a Parcel for passing between Android components.
 */
package com.syrerex.igrill.chartdata

import android.os.Parcel
import android.os.Parcelable
import com.syrerex.igrill.connection.ProbeType

data class GrillPeakPreset(
        override val title: String,
        val targetTemperature: TemperatureValue2,
        val sessionType: ProbeType,
        override val id: String? = null
) : GrillPreset(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrillPeakPreset> = object : Parcelable.Creator<GrillPeakPreset> {
            override fun createFromParcel(parcelIn: Parcel): GrillPeakPreset {
                // Fields are read in the order writeToParcel writes them; the probe type travels
                // as its enum name, so valueOf throws unless the name matches a current constant.
                return GrillPeakPreset(
                        parcelIn.readString()!!,
                        parcelIn.readParcelable(GrillPeakPreset::class.java.getClassLoader())!!,
                        ProbeType.valueOf(parcelIn.readString()!!),
                        parcelIn.readString()
                )
            }

            override fun newArray(size: Int): Array<GrillPeakPreset?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The temperature is nested as its own Parcelable and read back with this class's class
        // loader.
        parcel.writeParcelable(targetTemperature, flags)
        parcel.writeString(sessionType.name)
        parcel.writeString(id)
    }
}
