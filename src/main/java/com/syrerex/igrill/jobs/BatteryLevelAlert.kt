/*
 * Sends a low-battery notification for newly connected devices that the status reader says have a
 * battery, whenever a reported level is 20 or below. DeviceAlertBase drives the flow: filter, then
 * watch the battery level until disconnection, then alert.
 */
package com.syrerex.igrill.jobs

import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.DeviceStatusReader
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.services.NotificationSender
import rx.Observable
import timber.log.Timber

class BatteryLevelAlert(
        devicesRepository: DeviceRepository2,
        private val userNotificator: NotificationSender,
        private val batteryLevelRepository: DeviceStatusReader
) : DeviceAlertBase(devicesRepository) {

    /**
     * Any level of 20 or less passes, so a reading of 15 alerts and 21 does not. Every further low
     * reading sends another alert.
     */
    override fun propertyGetter(): (IgrillDevice) -> Observable<IgrillDevice> = { device ->
        device.getBatteryLevel()
                .doOnNext { Timber.d("battery level: %d", it) }
                .filter { it <= 20 }
                .doOnNext { Timber.i("battery level is low, should send alert") }
                .map { device }
    }

    /**
     * Only devices for which hasBattery returns true are watched for battery level.
     */
    override fun propertyFilter(): (IgrillDevice) -> Boolean = { device ->
        val hasBattery = batteryLevelRepository.hasBattery(device)
        Timber.d("device %s has battery: %b", device.macAddress, hasBattery)
        hasBattery
    }

    override fun alert(device: IgrillDevice) {
        Timber.d("sending low battery alert")
        userNotificator.sendLowBattery(device.macAddress)
    }

}
