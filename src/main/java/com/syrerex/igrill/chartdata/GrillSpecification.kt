/*
 * Carries a session's probe type and optional peak, doneness and range targets across Android
 * Parcel boundaries. writeToParcel writes the enum name and then the three targets, and the
 * creator reads them back in that same order, so the two methods must change together.
 */
package com.syrerex.igrill.chartdata

import android.os.Parcel
import android.os.Parcelable
import com.syrerex.igrill.connection.ProbeType

data class GrillSpecification(
    val grillSessionType: ProbeType,
    val grillPeakTemperatureSpecification: NamedTemperature? = null,
    val grillDonenessSpecification: FoodSelection? = null,
    val grillRangeTemperatureSpecification: TemperatureRange? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(grillSessionType.name)
        dest.writeParcelable(grillPeakTemperatureSpecification, flags)
        dest.writeParcelable(grillDonenessSpecification, flags)
        dest.writeParcelable(grillRangeTemperatureSpecification, flags)
    }

    class GrillSpecificationCreator : Parcelable.Creator<GrillSpecification> {
        /**
         * valueOf throws if the stored name matches no ProbeType constant, and a target written as
         * null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): GrillSpecification =
            GrillSpecification(
                ProbeType.valueOf(parcel.readString()),
                parcel.readParcelable(GrillSpecification::class.java.classLoader),
                parcel.readParcelable(GrillSpecification::class.java.classLoader),
                parcel.readParcelable(GrillSpecification::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<GrillSpecification?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GrillSpecification> = GrillSpecificationCreator()
    }
}
