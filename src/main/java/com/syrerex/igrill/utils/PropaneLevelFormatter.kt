/*
 * Converts a BatteryLevel reading of the propane tank into display text through StringFormatter.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.R
import com.syrerex.igrill.connection.BatteryLevel
import com.syrerex.igrill.connection.BatteryLevel.FAILURE
import com.syrerex.igrill.connection.BatteryLevel.PERCENT_0
import com.syrerex.igrill.connection.BatteryLevel.PERCENT_100
import com.syrerex.igrill.connection.BatteryLevel.PERCENT_25
import com.syrerex.igrill.connection.BatteryLevel.PERCENT_50
import com.syrerex.igrill.connection.BatteryLevel.PERCENT_75
import com.syrerex.igrill.repository.StringFormatter

class PropaneLevelFormatter(private val stringsRepository: StringFormatter
) {
    /**
     * Levels 0 to 75 go through the shared percentage string with a numeric argument; for example,
     * PERCENT_50 gives that string filled with 50. Full and failed readings use their own strings,
     * and any other BatteryLevel constant throws IllegalArgumentException.
     */
    fun formatLevel(propaneLevel: BatteryLevel) : String = when (propaneLevel) {
        FAILURE -> stringsRepository.formatString(R.string.propane_level_failure)
        PERCENT_0 -> formatPercentage(0)
        PERCENT_25 -> formatPercentage(25)
        PERCENT_50 -> formatPercentage(50)
        PERCENT_75 -> formatPercentage(75)
        PERCENT_100 -> stringsRepository.formatString(R.string.propane_level_100)
        else -> throw IllegalArgumentException("Unsupported propane level $propaneLevel")
    }

    private fun formatPercentage(percentage: Int): String = stringsRepository.formatString(R.string.percentage, percentage)
}
