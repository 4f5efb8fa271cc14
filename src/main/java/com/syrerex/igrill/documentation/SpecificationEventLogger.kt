/*
 * Turns one grill step specification into at most one analytics call. The checks run in a fixed
 * priority: peak temperature, then temperature range, then doneness. Only the first non-null
 * specification is reported, and a specification with none of them sends nothing. Temperatures are
 * always sent in imperial units, and step numbers are shifted so they start at 1.
 */
package com.syrerex.igrill.documentation

import com.syrerex.igrill.chartdata.GrillSpecification
import com.syrerex.igrill.chartdata.ProbeConfiguration
import com.syrerex.igrill.connection.ProbeType
import com.syrerex.igrill.repository.GrillGuideRepository
import com.syrerex.igrill.devices.DeviceModel

class SpecificationEventLogger(private val tracker: AnalyticsTracker,
                               private val grillGuideRepository: GrillGuideRepository) {

    fun trackSpecification(specification: GrillSpecification, deviceType: DeviceModel, stepIndex: Int) {
        // For example, stepIndex 0 is reported as step 1 and stepIndex 2 as step 3.
        val stepNumberForAnalytics = stepIndex + 1 // this value starts from 1
        val peakTemperatureSpecification = specification.grillPeakTemperatureSpecification

        if (peakTemperatureSpecification != null) {
            val userTemperature = peakTemperatureSpecification.temperature.imperial

            // A peak step on a CORE probe goes to trackCoreStepView. Every other session type goes
            // to trackStepView.
            if (specification.grillSessionType == ProbeType.CORE) {
                tracker.trackCoreStepView(deviceType, userTemperature, stepNumberForAnalytics)
            } else {
                tracker.trackStepView(deviceType, userTemperature, stepNumberForAnalytics)
            }
        } else {
            val rangeTemperatureSpecification = specification.grillRangeTemperatureSpecification
            if (rangeTemperatureSpecification != null) {
                val userTemperatureHigh = rangeTemperatureSpecification.highTemperature.imperial
                val userTemperatureLow = rangeTemperatureSpecification.lowTemperature.imperial
                // The low temperature goes before the high one, matching the parameter order of
                // trackPairedStep.
                tracker.trackPairedStep(deviceType, userTemperatureLow, userTemperatureHigh, stepNumberForAnalytics)
            } else {
                val donenessSpecification = specification.grillDonenessSpecification
                if (donenessSpecification != null) {
                    // Analytics event
                    val foodCategory = donenessSpecification.foodCategory
                    val foodSubCategory = donenessSpecification.foodSubCategory
                    val doneness = donenessSpecification.doneness
                    // A missing subcategory, category or doneness becomes an empty string, so the
                    // guide lookup still runs with blank keys.
                    val userFoodCategory = foodSubCategory?.category?.categoryId ?: ""
                    val userFoodSubCategory = foodSubCategory?.subCategoryId ?: ""
                    val selectedDonenessCacheId = doneness?.id ?: ""
                    val donenessRepository =
                            grillGuideRepository.getGrillGuide(userFoodCategory, userFoodSubCategory, selectedDonenessCacheId)
                    // Blocks for the lookup; value() throws when no grill guide matches.
                    val donenessConfig = donenessRepository.toBlocking().value() as ProbeConfiguration
                    val eventDoneness = donenessSpecification.doneness?.id ?: ""
                    // The reported temperature is the low temperature of the matched guide, not a
                    // value taken from the specification.
                    val eventTemperature = donenessConfig.lowTemperature.imperial

                    tracker.trackFoodSelection(deviceType, foodCategory, foodSubCategory, stepNumberForAnalytics, eventDoneness, eventTemperature)
                }
            }
        }
    }
}
