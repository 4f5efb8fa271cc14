package com.syrerex.igrill.utils

import com.syrerex.igrill.repository.AmbientTemperatureSource
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.data.vo.Temperature
import com.syrerex.igrill.devices.IgrillDevice
import rx.Observable
import rx.functions.Func1

class AmbientTemperatureRounder(
    private val builtinAmbientTemperatureRepository: AmbientTemperatureSource,
    private val unitSystemRepository: MeasurementUnitManager
) {

    fun observeRoundedAmbientTemperature(device: IgrillDevice): Observable<Temperature> {
        return builtinAmbientTemperatureRepository.observeAmbientTemperature(device)
            .i(Func1 { temperature: Temperature -> roundTemperatureToFiveDegrees(temperature) })
    }

    private fun roundTemperatureToFiveDegrees(temperature: Temperature): Temperature {
        val rawTemperature = unitSystemRepository.toDisplayValue(temperature)
        val roundedRawTemperature = (5f * Math.round(rawTemperature / 5f)).toInt()

        return unitSystemRepository.toTemperature(roundedRawTemperature)
    }

}
