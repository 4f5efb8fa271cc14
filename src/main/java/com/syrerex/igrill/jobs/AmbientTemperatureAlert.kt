package com.syrerex.igrill.jobs

import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.devices.Pulse
import com.syrerex.igrill.devices.iGrill
import com.syrerex.igrill.services.NotificationSender
import rx.Observable
import timber.log.Timber

class AmbientTemperatureAlert(
        devicesRepository: DeviceRepository2,
        private val userNotificator: NotificationSender
) : DeviceAlertBase(devicesRepository) {

    /**
     * The cast relies on propertyFilter admitting only Pulse devices. Only true buzzer statuses
     * pass, and each one triggers an alert.
     */
    override fun propertyGetter(): (iGrill) -> Observable<iGrill> = { device ->
        (device as Pulse).observeBuzzerStatus()
                .doOnNext { Timber.d("buzzer status: %b", it) }
                .filter { it }
                .map { device }
    }

    override fun propertyFilter(): (iGrill) -> Boolean = { it is Pulse }

    override fun alert(device: iGrill) {
        Timber.d("sending ambient temperature alert")
        userNotificator.sendAmbientTemperatureReached(device.macAddress)
    }

}
