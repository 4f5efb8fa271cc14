/*
 * Sends an ambient-temperature notification for a PulseDevice each time its buzzer state reports
 * true. DeviceAlertBase supplies the newly connected devices and stops watching when a device
 * disconnects.
 */
package com.syrerex.igrill.jobs

import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.devices.PulseDevice
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.services.NotificationSender
import rx.Observable
import timber.log.Timber

class AmbientTemperatureAlert(
        devicesRepository: DeviceRepository2,
        private val userNotificator: NotificationSender
) : DeviceAlertBase(devicesRepository) {

    /**
     * The cast holds because propertyFilter lets only PulseDevice through first. Each true buzzer
     * value maps back to the device and so sends one alert, with no collapsing of repeats.
     */
    override fun propertyGetter(): (IgrillDevice) -> Observable<IgrillDevice> = { device ->
        (device as PulseDevice).observeBuzzerState()
                .doOnNext { Timber.d("buzzer status: %b", it) }
                .filter { it }
                .map { device }
    }

    override fun propertyFilter(): (IgrillDevice) -> Boolean = { it is PulseDevice }

    override fun alert(device: IgrillDevice) {
        Timber.d("sending ambient temperature alert")
        userNotificator.sendAmbientTemperatureReached(device.macAddress)
    }

}
