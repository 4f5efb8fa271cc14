/*
 * Carries one intro page's headline through Bundles with hand-written Parcelable code.
 * writeToParcel and createFromParcel must stay in the same field order. A null string read back
 * fails at the non-null assertion.
 */
package com.syrerex.igrill.pages.onboarding.intro

import android.os.Parcel
import android.os.Parcelable

data class IntroData(
    val headline: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headline)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroData> {
        override fun createFromParcel(parcel: Parcel): IntroData {
            return IntroData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IntroData?> {
            return arrayOfNulls(size)
        }
    }
}
