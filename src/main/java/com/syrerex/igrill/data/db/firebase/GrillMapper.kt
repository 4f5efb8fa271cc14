/*
 * Converts grilling sessions and their cook setups between domain objects and Firebase records.
 * Times are divided by 1,000 on the way out and multiplied by 1,000 on the way in, and
 * temperatures travel as Fahrenheit values. The reverse mapping takes the cook setup from
 * whichever threshold or guide field is present, and toSession requires that step to succeed.
 */
package com.syrerex.igrill.data.db.firebase

import com.syrerex.igrill.chartdata.CookSetup
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.chartdata.TemperatureValue2 as Temperature
import com.syrerex.igrill.repository.WithId

// Start and end times are kept in seconds on the Firebase side
fun GrillingSession.toFirebaseSession(): FbGrillingSession =
    with(this) {
        // For whole-number times the division truncates: 1,700,999 ms is stored as 1,700 and reads
        // back through toSession as 1,700,000, so the sub-second part is lost.
        FbGrillingSession(
            name = name,
            startAt = startAt / 1_000,
            endAt = endAt / 1_000,
            cookSetup = cookSetup.toFirebasePreset(),
            favorite = isFavorite,
            rating = rating,
            notes = notes,
            device = device,
            app = app
        )
    }

/**
 * Each CookSetup subtype maps to exactly one PresetCookSetUp variant, which is built here without
 * a title.
 */
private fun CookSetup.toFirebasePreset() =
    when (this) {
        is CookSetup.ByAmbientPeak -> {
            PresetCookSetUp.PresetCookSetUpAmbientThreshold(
                FbPeakThreshold(target.imperial)
            )
        }
        is CookSetup.ByCorePeak -> {
            PresetCookSetUp.PresetCookSetUpPeakThreshold(
                FbPeakThreshold(target.imperial)
            )
        }
        is CookSetup.ByRange -> {
            PresetCookSetUp.PresetCookSetUpRangeThreshold(
                FbRangeThresholds(
                    low.imperial,
                    high.imperial
                )
            )
        }
        is CookSetup.ByDoneness -> {
            PresetCookSetUp.PresetCookSetUpGrillGuide(
                FbGrillGuide(categoryId, subCategoryId, donenessLevelKey)
            )
        }
    }

/**
 * Only id, name, rating, favorite and notes are set, and every other field of the record takes its
 * default value.
 */
fun WithId<String, GrillingSession>.toFirebaseSessionPair(): FbGrillingSessionWithId =
    with(value) {
        FbGrillingSessionWithId(
            id,
            name,
            rating = rating,
            favorite = isFavorite,
            notes = notes
        )
    }

/**
 * A missing startAt or endAt, or a cook setup that is absent or does not resolve, throws a
 * NullPointerException. A missing peakTemp becomes 0.
 */
fun FbGrillingSessionWithId.toSession(): GrillingSession =
    GrillingSession(
        name = name,
        startAt = startAt!! * 1_000,
        endAt = endAt!! * 1_000,
        cookSetup = cookSetup?.toCookSetup()!!,
        peakTemp = peakTemp ?: 0,
        isFavorite = favorite,
        rating = rating,
        notes = notes,
        device = device,
        app = app
    )

/**
 * The first non-null field wins, in the order ambient, peak, range, guide, and the result comes
 * only from that field. An ambient threshold with a null target returns null even when a complete
 * peak threshold is also set.
 */
private fun FbGrillingSessionCookSetUp.toCookSetup(): CookSetup? {
    return when {
        ambientThreshold != null -> {
            ambientThreshold!!.target?.let {
                CookSetup.ByAmbientPeak(Temperature.createFromFahrenheit(it))
            }
        }
        peakThreshold != null -> {
            peakThreshold!!.target?.let {
                CookSetup.ByCorePeak(Temperature.createFromFahrenheit(it))
            }
        }
        rangeThresholds != null -> {
            rangeThresholds!!.low?.let { low ->
                rangeThresholds!!.high?.let { high ->
                    CookSetup.ByRange(
                        Temperature.createFromFahrenheit(low),
                        Temperature.createFromFahrenheit(high)
                    )
                }
            }
        }
        grillGuide != null -> {
            grillGuide!!.category?.let { category ->
                grillGuide!!.subcategory?.let { subCategory ->
                    grillGuide!!.doneness?.let { doneness ->
                        CookSetup.ByDoneness(category, subCategory, doneness)
                    }
                }
            }
        }
        else -> null
    }
}
