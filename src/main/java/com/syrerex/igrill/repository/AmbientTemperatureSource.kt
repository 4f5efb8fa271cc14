package com.syrerex.igrill.repository

import com.syrerex.igrill.chartdata.TemperatureValue2
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.devices.PulseDevice

class AmbientTemperatureSource {
    /**
     * Only Pulse devices report ambient temperature; every other device gets g.Observable.w()
     * instead.
     */
    fun observeAmbientTemperature(device: IgrillDevice): g.Observable<TemperatureValue2> {
        return when (device) {
            is PulseDevice -> device.observeAmbientTemperature()
            else ->            g.Observable.w()
        }
    }
}
