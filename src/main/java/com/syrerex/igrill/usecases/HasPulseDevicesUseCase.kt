/*
 * Emits one boolean for each sorted list the known-device cache emits, as decided by
 * hasConnectedDevice, and logs both the list and the result. Although the base is SingleUseCase,
 * the result is an Observable.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.KnownDeviceCache
import rx.Observable
import timber.log.Timber

class HasPulseDevicesUseCase(
    private val knownDevicesRepository: KnownDeviceCache
) : SingleUseCase<Boolean, Unit?>() {

    override fun buildSingle(params: Unit?): Observable<Boolean> {
        return knownDevicesRepository
            .getSortedDevices()
            .doOnNext { Timber.d("known devices: %s", it) }
            .map { hasConnectedDevice(it) }
            .doOnNext { Timber.d("have Pulse devices: %b", it) }
    }
}
