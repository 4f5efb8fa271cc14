/*
 * Holds one cook's start and end times, CookSetup target and peak temperature, plus optional
 * rating, notes and metadata maps.
 */
package com.syrerex.igrill.chartdata

data class GrillingSession(
    val name: String?,
    val startAt: Long,
    val endAt: Long,
    val cookSetup: CookSetup,
    val peakTemp: Int,
    val isFavorite: Boolean?,
    val rating: Int?,
    val notes: String?,
    val device: Map<String, Any>?,
    val app: Map<String, String>?
)
