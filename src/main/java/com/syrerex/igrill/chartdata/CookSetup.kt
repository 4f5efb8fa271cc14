/*
 * Models a cook's target as a closed set of four variants: doneness chosen by category,
 * subcategory and level keys, a core or ambient peak temperature, or a low and high range.
 */
package com.syrerex.igrill.chartdata

sealed class CookSetup {
    data class ByDoneness(
        val categoryId: String,
        val subCategoryId: String,
        val donenessLevelKey: String
    ) : CookSetup()

    data class ByCorePeak(
        val target: TemperatureValue2
    ) : CookSetup()

    data class ByAmbientPeak(
        val target: TemperatureValue2
    ) : CookSetup()

    data class ByRange(
        val low: TemperatureValue2,
        val high: TemperatureValue2
    ) : CookSetup()
}
