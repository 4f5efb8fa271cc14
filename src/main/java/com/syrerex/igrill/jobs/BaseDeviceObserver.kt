package com.syrerex.igrill.jobs

import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.repository.DeviceRepository2
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import timber.log.Timber

/**
 * Keeps track of the devices that users have already been notified about and avoids re-notifying
 * them until the device is emitted again by the repository.
 */
abstract class BaseDeviceObserver(
    devicesRepository: DeviceRepository2
): DeviceAlertBase(devicesRepository) {

    /**
     * MAC addresses whose users were already notified, keyed by address rather than device
     * instance.
     */
    private val ignoredMacAddresses: MutableSet<String> = hashSetOf()

    override fun observeProperty(device: IgrillDevice): Observable<IgrillDevice> =
        Observable.merge(
            devicesRepository.observeDisconnection(device)
                .doOnNext(Action1<IgrillDevice> { ignoredMacAddresses.remove(device.macAddress) })
                .doOnError(Action1Adapter2<Throwable>(Timber::w))
                .onErrorResumeNext(Observable.empty<IgrillDevice>())
                .ignoreElements(),
            super.observeProperty(device))
            .filter(Func1<IgrillDevice, Boolean> { device.macAddress !in ignoredMacAddresses })


    /**
     * The address is recorded only after super.onNotify runs, and it stays blocked until removed
     * from the set.
     */
    override fun onNotify(device: IgrillDevice) {
        super.onNotify(device)
        ignoredMacAddresses += device.macAddress
    }

}
