/*
 * Builds a title and body pair for a device notice. The device name, with fallback, is resolved
 * first. The title resource is then formatted without arguments, and the body resource with the
 * name as its only argument.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.chartdata.DeviceIdentity
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.utils.DeviceNameProvider
import rx.Single

class DeviceStatusTextUseCase(
    private val deviceNameHelper: DeviceNameProvider,
    private val stringsRepository: StringFormatter
) {

    fun getStatusText(
        titleResId: Int,
        bodyResId: Int,
        deviceId: String
    ): Single<DeviceIdentity> = deviceNameHelper.getDeviceNameWithFallback(deviceId).map { name ->
        DeviceIdentity.create(
            stringsRepository.formatString(titleResId),
            stringsRepository.formatString(bodyResId, name)
        )
    }
}
