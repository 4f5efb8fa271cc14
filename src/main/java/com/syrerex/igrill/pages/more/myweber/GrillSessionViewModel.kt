/*
 * Holds display-ready values for one session row. A null rating or photo hides that part of the
 * row in SessionViewHolder.
 */
package com.syrerex.igrill.pages.more.myweber

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.chartdata.CookSetup
import java.util.Date

data class GrillSessionViewModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val date: Date,
    val rating: Int?,
    val isFavorite: Boolean,
    val photo: StorageReference?,
    val notes: String?,
    val cookSetup: CookSetup
)
