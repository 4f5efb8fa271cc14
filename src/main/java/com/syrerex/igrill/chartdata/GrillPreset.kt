/*
 * Sealed base for presets, giving each an optional id and title.
 */
package com.syrerex.igrill.chartdata

import android.os.Parcelable

sealed class GrillPreset : Parcelable {
    abstract val id: String?
    abstract val title: String?
}
