/*
 * Each newly connected device is logged and stored with rememberDevice at the current time. It
 * then gets a last-seen update now and once a minute until it disconnects. Everything runs in the
 * one subscription that start returns. Each device gets its own interval stream through flatMap,
 * so connected devices are tracked side by side. Any error ends that whole subscription and is
 * only logged as a warning.
 */
package com.syrerex.igrill.jobs

import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.KnownDeviceCache
import com.syrerex.igrill.utils.flatMapCompletableEach
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Responsible for updating all known devices as they connect. Periodically updates last
 * seen if the device remains connected.
 */
class KnownDevicesMonitor(
    private val devicesRepository: DeviceRepository2,
    private val knownDevicesRepository: KnownDeviceCache
) : Starter {

    override fun start(): Subscription =
        devicesRepository.newlyConnectedDevices
            .doOnNext(ConnectedDevicesLogger)
            .flatMapCompletableEach { addToKnown(it) }
            .flatMap { emitPeriodicallyWhileConnected(it) }
            .flatMapCompletable { updateLastSeen(it) }
            .subscribe(NoOpSubscriber, Action1Adapter3<Throwable>(Timber::w))

    private fun addToKnown(device: IgrillDevice) =
        knownDevicesRepository.rememberDevice(device, System.currentTimeMillis())

    /**
     * The interval's first tick has zero delay, so last seen is written at connection and then
     * every minute. onBackpressureLatest keeps only the newest tick if updates fall behind.
     * takeUntil ends the stream at the first disconnection emission.
     */
    private fun emitPeriodicallyWhileConnected(device: IgrillDevice): Observable<IgrillDevice> =
        // repeat every minute while online
        Observable.interval(0L, 1L, TimeUnit.MINUTES)
            .onBackpressureLatest()
            .takeUntil(devicesRepository.observeDisconnection(device))
            .map { device }


    private fun updateLastSeen(device: IgrillDevice) =
        knownDevicesRepository.updateLastSeen(device, System.currentTimeMillis())

    object ConnectedDevicesLogger : Action1<IgrillDevice> {
        override fun call(device: IgrillDevice) {
            Timber.d("connected devices: %s", device)
        }
    }

    /**
     * Does nothing; all work happens as side effects upstream, so only the error handler in start
     * matters.
     */
    object NoOpSubscriber : Action1<IgrillDevice> {
        override fun call(device: IgrillDevice) {
        }
    }

}
