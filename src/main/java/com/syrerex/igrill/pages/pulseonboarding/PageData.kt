/*
 * Holds one onboarding page's title, body and drawable id, and carries them through a Bundle as a
 * Parcelable. writeToParcel writes the title, the body and then the image id, and PageDataCreator
 * reads them back in that same order, so the two must change together. Equality and hashing both
 * use all three fields.
 */
package com.syrerex.igrill.pages.pulseonboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

class PageData(val title: String, val body: String, @DrawableRes val imageRes: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PageData) return false
        return title == o.title && body == o.body && imageRes == o.imageRes
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        // Each step multiplies the running value by 31 before adding the next field, giving
        // 31*(31*hash(title)+hash(body))+imageRes.
        result = 31 * result + imageRes
        return result
    }

    override fun toString(): String {
        return "PageData(title=$title, body=$body, image=$imageRes)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeInt(imageRes)
    }

    companion object {
        @JvmField val CREATOR = PageDataCreator()
    }

    class PageDataCreator : Parcelable.Creator<PageData> {
        override fun createFromParcel(source: Parcel): PageData {
            // The non-null assertions match writeToParcel, which always writes the non-null title
            // and body.
            return PageData(source.readString()!!, source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<PageData?> {
            return arrayOfNulls(size)
        }
    }
}
