/*
 * Builds the one-line subtitle for a grilling session from its cook setup. Peak and range setups
 * are formatted at once with the stored unit and wrapped in a ready Single. Doneness setups first
 * look up the grill guide, and the text is formatted inside the resulting Single. Temperatures go
 * through the unit manager's display conversion, and each unit placeholder loads the unit label
 * again.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.CookSetup
import com.syrerex.igrill.chartdata.ProbeConfiguration
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.repository.GrillGuideRepository
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.repository.StringFormatter
import rx.Single
import rx.functions.Func1

class SessionSubtitleProvider(
    private val stringsRepository: StringFormatter,
    private val measurementUnitHelper: MeasurementUnitHelper,
    private val unitSystemRepository: MeasurementUnitManager,
    private val grillGuideRepository: GrillGuideRepository,
) {

    /**
     * Core and ambient peaks share one format; the is-checks on the sealed setup type keep this
     * when exhaustive without an else.
     */
    fun buildSubtitle(session: GrillingSession): Single<String> = when (val cookSetup = session.cookSetup) {
        is CookSetup.ByCorePeak -> getPeakSubtitle(cookSetup.target)
        is CookSetup.ByAmbientPeak -> getPeakSubtitle(cookSetup.target)
        is CookSetup.ByRange -> getRangeSubtitle(cookSetup.low, cookSetup.high)
        is CookSetup.ByDoneness -> getDonenessSubtitle(cookSetup.categoryId, cookSetup.subCategoryId, cookSetup.donenessLevelKey)
    }

    /**
     * The string is built when this method is called, not on subscription, because Single.just
     * takes a finished value.
     */
    private fun getPeakSubtitle(target: TemperatureValue2): Single<String> = Single.just(
        stringsRepository.formatString(
            R.string.grill_session_subtitle_peak,
            convertTemperature(target),
            getUnitLabel(),
        )
    )

    /**
     * Arguments go in the order low value, unit, high value, unit, so the unit is loaded twice.
     */
    private fun getRangeSubtitle(low: TemperatureValue2, high: TemperatureValue2): Single<String> =
        Single.just(
            stringsRepository.formatString(
                R.string.grill_session_subtitle_range,
                convertTemperature(low),
                getUnitLabel(),
                convertTemperature(high),
                getUnitLabel(),
            )
        )

    private fun getUnitLabel(): String {
        val unit = unitSystemRepository.loadUnit()
        return measurementUnitHelper.getUnitLabel(unit)
    }

    private fun convertTemperature(temperature: TemperatureValue2): Int {
        return unitSystemRepository.toDisplayValue(temperature)
    }

    /**
     * Both the conversion and the unit lookup run when the guide emits; a failing lookup fails the
     * returned Single.
     */
    private fun getDonenessSubtitle(
        categoryId: String,
        subCategoryId: String,
        donenessLevelKey: String,
    ): Single<String> = grillGuideRepository
        .getGrillGuide(categoryId, subCategoryId, donenessLevelKey)
        .map(Func1<ProbeConfiguration, String> { guide ->
            stringsRepository.formatString(
                R.string.grill_session_subtitle_doneness,
                guide.foodSubCategory.title,
                guide.doneness.name,
                convertTemperature(guide.targetTemperature),
                getUnitLabel(),
            )
        })
}
