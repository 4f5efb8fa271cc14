/*
 * Removes what is tied to one device id: it disconnects the device, drops it from the known-device
 * cache and removes every probe referenced by its stored sessions, then emits Unit. The three
 * Completables are merged, so they run concurrently rather than in order. The Single succeeds only
 * after all three complete, and the first error fails it.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.chartdata.DonenessSummary
import com.syrerex.igrill.repository.CookSessionDataSource
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.KnownDeviceCache
import com.syrerex.igrill.utils.ProbeRemover
import rx.Completable
import rx.Single

class DeleteGrillSetupUseCase(
    private val devicesRepository: DeviceRepository2,
    private val grillRepository: CookSessionDataSource,
    private val knownDevicesRepository: KnownDeviceCache,
    private val deleteGrillSetupHelper: ProbeRemover
) : ObservableUseCase<Unit, String>() {

    override fun buildObservable(deviceId: String): Single<Unit> {

        // If the lookup emits no device, nothing is disconnected and this part simply completes.
        val disconnectDevices = devicesRepository
            .getDeviceById(deviceId)
            .flatMapCompletable(devicesRepository::disconnectDevice)
            .toCompletable()

        return Completable
            .merge(
                disconnectDevices,

                //forget the device
                knownDevicesRepository.forgetDevice(deviceId),

                //delete all grill setups for this device
                deleteGrillSetup(deviceId)
            )
            .andThen(Single.just(Unit))
    }

    /**
     * Every session value for the device yields a probe id built from the device id and that
     * value's probe index, and each probe is removed separately.
     */
    private fun deleteGrillSetup(deviceId: String) =
        grillRepository.getSessionsByDevice(deviceId).flatMapIterable { it.values }.flatMapCompletable { grillSetupVO ->
            val probeId = DonenessSummary.create(deviceId, grillSetupVO.probeIndex)
            deleteGrillSetupHelper.removeProbe(
                probeId
            )
        }.toCompletable()
}
