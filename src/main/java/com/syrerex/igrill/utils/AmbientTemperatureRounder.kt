/*
 * Streams a device's ambient temperature rounded to the nearest multiple of five in the user's
 * display unit. Each reading from the ambient source is converted to display units by the unit
 * manager, rounded, and turned back into a TemperatureValue2 by the same manager.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.repository.AmbientTemperatureSource
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.devices.IgrillDevice
import rx.Observable
import rx.functions.Func1

class AmbientTemperatureRounder(
    private val builtinAmbientTemperatureRepository: AmbientTemperatureSource,
    private val unitSystemRepository: MeasurementUnitManager
) {

    fun observeRoundedAmbientTemperature(device: IgrillDevice): Observable<TemperatureValue2> {
        return builtinAmbientTemperatureRepository.observeAmbientTemperature(device)
            .map(Func1 { temperature: TemperatureValue2 -> roundTemperatureToFiveDegrees(temperature) })
    }

    private fun roundTemperatureToFiveDegrees(temperature: TemperatureValue2): TemperatureValue2 {
        val rawTemperature = unitSystemRepository.toDisplayValue(temperature)
        // Divides by five, rounds and multiplies back. For example, 72.4 gives 14.48, which rounds
        // to 14, so 70. A reading of 72.5 gives 14.5, which Math.round takes up to 15, so 75.
        val roundedRawTemperature = (5f * Math.round(rawTemperature / 5f)).toInt()

        return unitSystemRepository.toTemperature(roundedRawTemperature)
    }

}
