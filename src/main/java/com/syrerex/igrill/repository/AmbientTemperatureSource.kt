package com.syrerex.igrill.repository

import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.devices.PulseDevice

class AmbientTemperatureSource {
    /**
     * Only Pulse devices report ambient temperature; every other device gets rx.Observable.empty()
     * instead.
     */
    fun observeAmbientTemperature(device: IgrillDevice): rx.Observable<TemperatureValue2> {
        return when (device) {
            is PulseDevice -> device.observeAmbientTemperature()
            else ->            rx.Observable.empty()

        }
    }
}
