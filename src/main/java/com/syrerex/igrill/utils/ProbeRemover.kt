package com.syrerex.igrill.utils

import com.syrerex.igrill.chartdata.DonenessSummary
import com.syrerex.igrill.repository.CookSessionDataSource
import com.syrerex.igrill.repository.DeviceRepository2
import rx.Completable

class ProbeRemover(
        private val grillRepository: CookSessionDataSource,
        private val devicesRepository: DeviceRepository2
) {

    /**
     * Finds the device whose id equals the summary's device id, then the probe matching its probe
     * index, and sets both thresholds to -2000.
     */
    private fun buildThresholdReset(probe: DonenessSummary): Completable =
            devicesRepository.getDeviceById(probe.deviceId)
                    .map { device -> device.getProbe(probe.probeIndex) }
                    .doOnNext { it.setThresholds(-2000, -2000) }
                    .ignoreElements()
                    .toCompletable()

    /**
     * Deleting the cook session is chained with the threshold reset for the same probe.
     */
    fun removeProbe(probeIdentifier: DonenessSummary): Completable =
            grillRepository.deleteSession(probeIdentifier).andThen(buildThresholdReset(probeIdentifier))

}
