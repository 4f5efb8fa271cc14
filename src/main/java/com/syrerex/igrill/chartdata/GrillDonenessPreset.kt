/*
 * Holds a preset picked by food category, subcategory and doneness, and writes it to and reads it
 * from a Parcel so it can pass between Android components.
 */
package com.syrerex.igrill.chartdata

import android.os.Parcel
import android.os.Parcelable

data class GrillDonenessPreset(
    val foodCategory: String,
    val foodSubCategory: String,
    val doneness: String,
    override val id: String? = null
) : GrillPreset(), Parcelable {
    /**
     * Always empty; the title is not written to the parcel.
     */
    override val title: String
        get() = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrillDonenessPreset> = object : Parcelable.Creator<GrillDonenessPreset> {
            override fun createFromParcel(parcelIn: Parcel): GrillDonenessPreset {
                // Reads the four strings in the order writeToParcel writes them; a null in any of
                // the first three throws, while id may be null.
                return GrillDonenessPreset(
                    parcelIn.readString()!!,
                    parcelIn.readString()!!,
                    parcelIn.readString()!!,
                    parcelIn.readString()
                )
            }

            override fun newArray(size: Int): Array<GrillDonenessPreset?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(foodCategory)
            writeString(foodSubCategory)
            writeString(doneness)
            writeString(id)
        }
    }
}
