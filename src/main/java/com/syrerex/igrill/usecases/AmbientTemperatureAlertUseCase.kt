/*
 * Gets the ambient-temperature alert for a device id by handing the alert's title and body string
 * resources to the status-text use case, and stores the given scheduler as uiScheduler.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.DeviceIdentity
import rx.Scheduler
import rx.Single

class AmbientTemperatureAlertUseCase(
    private val formatter: DeviceStatusTextUseCase,
    uiScheduler: Scheduler,
) : ObservableUseCase<DeviceIdentity, String>() {
    init {
        this.uiScheduler = uiScheduler
    }

    override fun buildObservable(deviceId: String): Single<DeviceIdentity> = formatter.getStatusText(
        R.string.alert_ambient_temperature_title,
        R.string.alert_ambient_temperature_body,
        deviceId,
    )
}
