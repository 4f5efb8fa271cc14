/*
 * Makes a Uri passable in a Parcel by writing it as a nested Parcelable and reading it back with
 * this class's class loader.
 */
package com.syrerex.igrill.repository

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ImageAddress(val uri: Uri) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageAddress> = ImageAddressCreator()
    }

    override fun describeContents(): Int = 0



    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
    }

    class ImageAddressCreator : Parcelable.Creator<ImageAddress> {
        /**
         * Throws NullPointerException if the parcel holds a null Uri.
         */
        override fun createFromParcel(source: Parcel) = ImageAddress(source.readParcelable(ImageAddress::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<ImageAddress?> = arrayOfNulls(size)
    }
}
