/*
 * Builds the low-battery alert for one device. The device is looked up by id, its display name and
 * current battery level are fetched together, and both fill the body string beneath a fixed title.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.R
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.chartdata.DeviceIdentity
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.utils.DeviceNameProvider
import rx.Scheduler
import rx.Single

class LowBatteryAlertUseCase(uiScheduler: Scheduler,
                             private val devicesRepository: DeviceRepository2,
                             private val deviceNameHelper: DeviceNameProvider,
                             private val stringsRepository: StringFormatter) :
        ObservableUseCase<DeviceIdentity, String>() {
    init {
        this.uiScheduler = uiScheduler
    }

    override fun buildObservable(deviceId: String): Single<DeviceIdentity> {
        return devicesRepository.getDeviceById(deviceId)
                .toSingle()
                .flatMap { device: IgrillDevice ->
                    Single.zip(
                            deviceNameHelper.getDeviceName(device),
                            device.batteryLevel.first().toSingle(), ::NameAndBatteryLevel)
                }.map {
                    DeviceIdentity.create(
                            stringsRepository.formatString(R.string.alert_low_battery_title),
                            stringsRepository.formatString(R.string.alert_low_battery_body, it.name, it.level))
                }
    }
}
