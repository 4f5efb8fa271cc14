/*
 * Turns a stored grilling session's cook setup into the matching preset. Core and ambient peak
 * targets both become a peak preset tagged with the probe type they came from. A temperature range
 * becomes a range preset. A doneness setup becomes a doneness preset built from its category,
 * subcategory and level key.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import com.syrerex.igrill.chartdata.CookSetup
import com.syrerex.igrill.chartdata.GrillDonenessPreset
import com.syrerex.igrill.chartdata.GrillPeakPreset
import com.syrerex.igrill.chartdata.GrillPreset
import com.syrerex.igrill.chartdata.GrillRangePreset
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.connection.ProbeType

fun GrillingSession.toGrillPreset(): GrillPreset {
    // Because this when is used as a value and has no else branch, these four cases must cover
    // every CookSetup. The peak and range branches force name with !!, so a session without a name
    // throws there. The doneness branch never reads name.
    return when (cookSetup) {
        is CookSetup.ByCorePeak -> GrillPeakPreset(
                title = name!!,
                targetTemperature = (cookSetup as CookSetup.ByCorePeak).target,
                sessionType = ProbeType.CORE
        )
        is CookSetup.ByAmbientPeak -> GrillPeakPreset(
                title = name!!,
                targetTemperature = (cookSetup as CookSetup.ByAmbientPeak).target,
                sessionType = ProbeType.AMBIENT
        )
        is CookSetup.ByRange -> GrillRangePreset(
                title = name!!,
                lowTemperature = (cookSetup as CookSetup.ByRange).low,
                highTemperature = (cookSetup as CookSetup.ByRange).high
        )
        is CookSetup.ByDoneness -> GrillDonenessPreset(
                foodCategory = (cookSetup as CookSetup.ByDoneness).categoryId,
                foodSubCategory = (cookSetup as CookSetup.ByDoneness).subCategoryId,
                doneness = (cookSetup as CookSetup.ByDoneness).donenessLevelKey
        )
    }
}
