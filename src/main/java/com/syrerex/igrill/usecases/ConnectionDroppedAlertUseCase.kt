/*
 * Builds the connection-dropped alert text for one device id by passing the title and body
 * resources to the shared status-text formatter.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.DeviceIdentity
import rx.Scheduler
import rx.Single

class ConnectionDroppedAlertUseCase(private val formatter: DeviceStatusTextUseCase, uiScheduler: Scheduler) :
        ObservableUseCase<DeviceIdentity, String>() {

    init {
        // Hands the scheduler to the base use case.
        this.uiScheduler = uiScheduler
    }

    override fun buildObservable(deviceId: String): Single<DeviceIdentity> {
        return formatter.getStatusText(
                R.string.alert_connection_dropped_title,
                R.string.alert_connection_dropped_body,
                deviceId)
    }

}
