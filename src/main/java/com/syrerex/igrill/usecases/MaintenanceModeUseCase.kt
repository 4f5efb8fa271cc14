/*
 * Streams the maintenance-mode flag from the remote customer store and logs each value.
 * subscribeOn(io) moves the subscription, and with it the upstream work, off the caller's thread.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.data.remote.CustomerStore
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

class MaintenanceModeUseCase(
    private val firebaseGateway: CustomerStore
) : SingleUseCase<Boolean, Unit?>() {

    override fun buildSingle(params: Unit?): Observable<Boolean> {
        return firebaseGateway
            .observeIsInMaintenanceMode()
            .doOnNext { enabled ->
                Timber.d("maintenance mode enabled: $enabled")
            }
            .subscribeOn(Schedulers.io())
    }
}
