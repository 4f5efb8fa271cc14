/*
 * Pushes the stored temperature unit to devices from two merged sources: each newly connected
 * device, and every currently connected device whenever unitSubject emits. For each device the
 * unit is reread with loadUnit at that moment. syncDeviceUnit may add the opposite unit for
 * devices configured to prefer it, and applyUnit writes each result to the device. Subscription
 * happens on the io scheduler, and the returned Subscription is the only handle for stopping it.
 */
package com.syrerex.igrill.jobs

import com.syrerex.igrill.connection.UnitSystem
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.MeasurementUnitManager
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * When a [UnitSystem] has been established, ensure that the correct [UnitSystem] is sent to
 * devices upon connection and whenever the [UnitSystem] changes.
 */
class UnitSystemSyncMonitor(
    private val devicesRepository: DeviceRepository2,
    private val unitSystemRepository: MeasurementUnitManager
) : Starter {

    override fun start(): Subscription {
        Timber.d("start() called")
        val allDevicesEveryUnitChange =
            unitSystemRepository.unitSubject
                .doOnNext(UnitChangeLogger)
                .flatMap { devicesRepository.currentlyConnectedDevices }
                .doOnNext(UnitSendLogger)

        val justConnectedDevices =
            devicesRepository.newlyConnectedDevices
                .doOnNext(ConnectLogger)

        return Observable.merge(
            justConnectedDevices,
            allDevicesEveryUnitChange
        )
            .map { DeviceAndUnitSystem(it, unitSystemRepository.loadUnit()) }
            .flatMap { syncDeviceUnit(it) }
            .subscribeOn(Schedulers.io())
            .subscribe(Action1<DeviceAndUnitSystem> { (device, unit) -> applyUnit(device, unit) })
    }

    /**
     * For a device preferring the other unit this emits two items, so applyUnit is called twice
     * for that device.
     */
    private fun syncDeviceUnit(deviceAndUnitSystem: DeviceAndUnitSystem): Observable<DeviceAndUnitSystem> =
        if (deviceAndUnitSystem.device.config.prefersOtherTemperatureUnit())
            otherUnitOf(deviceAndUnitSystem.unitSystem)
                .map { deviceAndUnitSystem.copy(unitSystem = it) }
        else
            Observable.just(deviceAndUnitSystem)

    /**
     * Emits the opposite unit first, then the original. For IMPERIAL it emits METRIC, then
     * IMPERIAL; for METRIC it emits IMPERIAL, then METRIC. Any value other than IMPERIAL maps to
     * IMPERIAL first.
     */
    private fun otherUnitOf(unitSystem: UnitSystem): Observable<UnitSystem> =
        Observable.just(
            if (unitSystem == UnitSystem.IMPERIAL) UnitSystem.METRIC else UnitSystem.IMPERIAL,
            unitSystem
        )

    private fun applyUnit(device: IgrillDevice, unitSystem: UnitSystem) {
        device.setTemperatureUnit(unitSystem)

    }

    /**
     * Pairs a device with the unit to send; syncDeviceUnit's copy replaces only the unit.
     */
    data class DeviceAndUnitSystem(val device: IgrillDevice, val unitSystem: UnitSystem)

    object UnitChangeLogger :
        Action1<UnitSystem> {
        override fun call(unitSystem: UnitSystem) {
            Timber.d("allDevicesEveryUnitChange: unit is now %s", unitSystem)
        }
    }

    object UnitSendLogger : Action1<IgrillDevice> {
        override fun call(device: IgrillDevice) {
            Timber.d("allDevicesEveryUnitChange: sending unit to %s", device)
        }
    }

    object ConnectLogger : Action1<IgrillDevice> {
        override fun call(device: IgrillDevice) {
            Timber.d("justConnectedDevices: device %s has just connected", device)
        }
    }
}
