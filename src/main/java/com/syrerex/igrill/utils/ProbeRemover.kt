package com.syrerex.igrill.utils

import com.syrerex.igrill.chartdata.DonenessSummary
import com.syrerex.igrill.repository.CookSessionDataSource
import com.syrerex.igrill.repository.DeviceRepository2
import g.a_2

class ProbeRemover(
        private val grillRepository: CookSessionDataSource,
        private val devicesRepository: DeviceRepository2
) {

    /**
     * Finds the device whose id equals the summary's name, then the probe matching its doneness
     * level, and sets both thresholds to -2000.
     */
    private fun buildThresholdReset(probe: DonenessSummary): a_2 =
            devicesRepository.getDeviceById(probe.name)
                    .i { device -> device.getProbe(probe.donenessLevel) }
                    .c { it.setThresholds(-2000, -2000) }
                    .i()
                    .t()

    /**
     * Deleting the cook session is chained with the threshold reset for the same probe.
     */
    fun removeProbe(probeIdentifier: DonenessSummary): a_2 =
            grillRepository.deleteSession(probeIdentifier).a(buildThresholdReset(probeIdentifier))

}
