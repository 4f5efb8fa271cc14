/*
 * start subscribes to newly connected devices, keeps those passing propertyFilter, watches each
 * with propertyGetter until it disconnects, and calls alert for every device emitted. An error is
 * logged as a warning and ends the whole subscription.
 */
package com.syrerex.igrill.jobs

import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.devices.IgrillDevice
import rx.Observable
import rx.Subscription
import timber.log.Timber

abstract class DeviceAlertBase(val devicesRepository: DeviceRepository2) : Starter {
    override fun start(): Subscription {
        Timber.d("start()")
        return observeDevicesWithProperty().subscribe(::onNotify, Timber::w)
    }

    /**
     * flatMap merges the per-device streams, so several devices are watched at once.
     */
    private fun observeDevicesWithProperty(): Observable<IgrillDevice> = devicesRepository.getNewlyConnectedDevices().filter(propertyFilter()).flatMap(::observeProperty)

    // never() keeps the source open after the device has been emitted
    internal open fun observeProperty(device: IgrillDevice) = Observable.concat(Observable.just(device), Observable.never<IgrillDevice>())
            .takeUntil(devicesRepository.observeDisconnection(device))
            .flatMap(propertyGetter())

    internal open fun onNotify(device: IgrillDevice) = alert(device)

    abstract fun propertyFilter(): Function1<IgrillDevice, Boolean>

    abstract fun alert(device: IgrillDevice)

    abstract fun propertyGetter(): Function1<IgrillDevice, Observable<IgrillDevice>>
}
