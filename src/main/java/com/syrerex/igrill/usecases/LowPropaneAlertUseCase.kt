/*
 * Builds the low-propane alert text for one device. It looks the device up, then zips its display
 * name with its first reported propane level. Finally it formats that level and fills the alert's
 * title and body strings, with NameAndLevel carrying the zipped pair between steps.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.DeviceIdentity
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.utils.DeviceNameProvider
import com.syrerex.igrill.utils.PropaneLevelFormatter
import rx.Scheduler
import rx.Single

class LowPropaneAlertUseCase(
    uiScheduler: Scheduler,
    private val devicesRepository: DeviceRepository2,
    private val deviceNameHelper: DeviceNameProvider,
    private val stringsRepository: StringFormatter,
    private val propaneLevelTextHelper: PropaneLevelFormatter
) : ObservableUseCase<DeviceIdentity, String>() {

    init {
        // The constructor parameter is not a property, so it is copied into the inherited
        // scheduler field here.
        this.uiScheduler = uiScheduler
    }

    override fun buildObservable(deviceId: String): Single<DeviceIdentity> {

        // toSingle fails if the lookup emits no device or more than one.
        return devicesRepository
            .getDeviceById(deviceId)
            .toSingle()
            .flatMap { device ->

                val deviceName = deviceNameHelper.getDeviceName(device)

                // first() takes only the current reading, so the Single finishes instead of
                // following later level changes. It errors if the stream ends without a value.
                val propaneLevel = device.getPropaneLevel()
                    .first()
                    .toSingle()

                Single.zip(
                    deviceName,
                    propaneLevel
                ) { name, level -> NameAndLevel(name, level) }
            }
            .map { (name, level) ->

                val levelText = propaneLevelTextHelper.formatLevel(level)

                // The body's format arguments are the name and then the level text, in that order.
                DeviceIdentity.create(
                    stringsRepository.formatString(R.string.alert_low_propane_title),
                    stringsRepository.formatString(R.string.alert_low_propane_body, name, levelText)
                )
            }
    }

}
