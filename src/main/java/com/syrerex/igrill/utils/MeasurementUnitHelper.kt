/*
 * Maps the stored unit system to a temperature unit label, with METRIC showing the Celsius string
 * and IMPERIAL the Fahrenheit string, both resolved through StringFormatter.
 */
package com.syrerex.igrill.utils

import android.widget.TextView
import com.syrerex.igrill.R
import com.syrerex.igrill.connection.UnitSystem
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.repository.StringFormatter

class MeasurementUnitHelper(private val unitSystemRepository: MeasurementUnitManager,
                            private val stringsRepository: StringFormatter) {

    fun setUnitText(textView: TextView) {
        // The unit is read from MeasurementUnitManager on each call.
        val unit = unitSystemRepository.loadUnit()
        textView.text = getUnitLabel(unit)
    }

    fun getUnitLabel(measurementUnit: UnitSystem): String {
        // The when is exhaustive over UnitSystem, so a new value fails to compile until it gets a
        // branch here.
        return when (measurementUnit) {
            UnitSystem.METRIC -> stringsRepository.formatString(R.string.celsius)
            UnitSystem.IMPERIAL -> stringsRepository.formatString(R.string.fahrenheit)
        }
    }

}
