/*
 * Propane alerting built on BaseDeviceObserver, which stops reporting a device after it is
 * notified until that device disconnects. These three overrides supply the superclass hooks.
 * propertyFilter picks devices by isSupportedDevice. propertyGetter turns a device into a stream
 * that emits the device itself on each low reading. alert sends the low-propane notification keyed
 * by MAC address.
 */
package com.syrerex.igrill.jobs

import com.syrerex.igrill.connection.BatteryLevel
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.DeviceSupportChecker
import com.syrerex.igrill.services.NotificationSender
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import timber.log.Timber

/**
 * Responsible for monitoring all connected devices that support propane level reporting to
 * notify the user when propane levels are low.
 */
class PropaneLevelMonitor(
    devicesRepository: DeviceRepository2,
    private val userNotificator: NotificationSender,
    private val propaneLevelRepository: DeviceSupportChecker
) : BaseDeviceObserver(devicesRepository) {

    override fun propertyGetter(): (IgrillDevice) -> Observable<IgrillDevice> = PropaneObserverFactory

    /**
     * Returns the support check unchanged; `also` only adds a debug log of the result.
     */
    override fun propertyFilter(): (IgrillDevice) -> Boolean = { device ->
        propaneLevelRepository.isSupportedDevice(device).also {
            Timber.d("device %s supports propane level: %b", device, it)
        }
    }

    override fun alert(device: IgrillDevice) {
        userNotificator.sendLowPropane(device.macAddress)
    }

    object PropaneObserverFactory : (IgrillDevice) -> Observable<IgrillDevice> {
        override fun invoke(device: IgrillDevice): Observable<IgrillDevice> {
            Timber.d("will observe propane level of device %s", device)
            // Every reading is logged, but only low ones pass. Each one that passes is mapped to
            // the device, so downstream receives which device to alert about rather than the
            // level.
            return device.getPropaneLevel()
                .doOnNext(PropaneLevelLogger)
                .filter(LowPropaneFilter)
                .doOnNext(LowPropaneNotifier)
                .map { device }

        }

        object PropaneLevelLogger :
            Action1<BatteryLevel> {
            override fun call(level: BatteryLevel) {
                Timber.d("propane level: %s", level)
            }
        }

        object LowPropaneFilter :
            Func1<BatteryLevel, Boolean> {
            override fun call(level: BatteryLevel): Boolean {
                return isLowPropane(level)
            }

            private fun isLowPropane(level: BatteryLevel): Boolean {
                // Low means exactly PERCENT_25 or PERCENT_0; every other BatteryLevel value is
                // dropped.
                return level == BatteryLevel.PERCENT_25 || level == BatteryLevel.PERCENT_0
            }
        }

        object LowPropaneNotifier :
            Action1<BatteryLevel> {
            /**
             * Only logs; the actual notification is sent through alert.
             */
            override fun call(level: BatteryLevel) {
                Timber.d("propane level is low, would notify")
            }
        }
    }
}
