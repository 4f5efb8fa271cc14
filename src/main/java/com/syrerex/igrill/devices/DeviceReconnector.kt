/*
 * Keeps a map of devices waiting to be reconnected and tries to connect one of them every 10
 * seconds or when asked. Each tick runs on one dedicated thread. It checks that Bluetooth is on,
 * then keeps only devices that are still known, not yet initialized in the registry and inside the
 * give-up window. It writes that smaller map back, and if no survivor is in a transitional state
 * it picks one at random and calls connect on the main thread. addToReconnecting updates the map
 * on that same thread, so updates and ticks never interleave.
 */
package com.syrerex.igrill.devices

import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry
import com.syrerex.igrill.repository.BluetoothStatus
import com.syrerex.igrill.repository.KnownDevice
import com.syrerex.igrill.repository.KnownDeviceCache
import com.syrerex.igrill.utils.filterSingle
import timber.log.Timber
import rx.Observable
import rx.Single
import rx.functions.Action1
import rx.functions.Func1
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class DeviceReconnector(private val devicesStore: ConnectedDeviceRegistry,
                                 private val bluetoothRepository: BluetoothStatus,
                                 private val knownDevicesRepository: KnownDeviceCache) {
    /**
     * The map is replaced whole instead of mutated; anything a tick filters out drops out of it
     * and is not retried unless added again.
     */
    @Volatile private var reconnectingDevices: Map<IgrillDevice, ReconnectInfo> = emptyMap()

    /**
     * Emitted by reconnectDevices to start a tick without waiting for the interval.
     */
    private val reconnectSubject = rx.subjects.PublishSubject.create<Unit?>()

    /**
     * One executor serializes tick filtering and map updates.
     */
    private val singleThreadScheduler = rx.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())

    init {
        // Periodically, or on demand, try to reconnect one of the pending devices
        Observable
                .merge(Observable.interval(10L, TimeUnit.SECONDS), reconnectSubject)
                .onBackpressureDrop()
                .observeOn(singleThreadScheduler)
                .filterBluetoothEnabled()
                .map { reconnectingDevices.keys as Collection<IgrillDevice> }
                .filterKnownBatches()
                .doOnNext {
                    // Rebuilds the map from the devices that survived the filters, keeping each
                    // one's original ReconnectInfo.
                    reconnectingDevices =
                            it
                                    .associate { dev -> dev to reconnectingDevices[dev]!! }
                }
                .flatMap {
                    // If we have any transitional devices don't try another reconnect, wait until
                    // we're either connected or disconnected
                    Observable
                            .from(if (anyTransitional(it)) emptyList() else it)
                            .toList()
                            .pickRandomElement()
                }
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ReconnectAction, Timber::d)
    }

    /**
     * When Bluetooth is off the tick is skipped and the map stays untouched.
     */
    private fun <T> Observable<T>.filterBluetoothEnabled(): Observable<T> = filter {
        when (bluetoothRepository.isEnabled()) {
            true -> true
            false -> {
                Timber.i("Bluetooth is not enabled, won't try any reconnection")
                false
            }
        }
    }

    /**
     * Logs every device's state and reports whether any of them is transitional.
     */
    private fun anyTransitional(collection: Collection<IgrillDevice>): Boolean {
        collection.forEach { Timber.d("Device %s is in state %s", it, it.state) }
        return collection.any { it.state.isTransitional }
    }

    /**
     * Checks each device against the known list through isKnown and logs the ones that are not
     * known.
     */
    private fun Observable<IgrillDevice>.filterKnown(): Observable<IgrillDevice> =
            filterSingle { isKnown(it).doOnSuccess(KnownDeviceLogger) }

    /**
     * Reads only the first emission of the sorted known devices and matches on MAC address against
     * each KnownDevice id.
     */
    fun isKnown(device: IgrillDevice): Single<Boolean> =
            knownDevicesRepository
                    .getSortedDevices()
                    .first()
                    .map(KnownDeviceMatcher(device))
                    .toSingle()

    private class KnownDeviceMatcher(private val device: IgrillDevice) :
            Func1<List<KnownDevice>, Boolean> {
        override fun call(devices: List<KnownDevice>): Boolean {
            return devices.any { it.id == device.getMacAddress() }
        }
    }

    /**
     * A device counts as connected only if the registry has it and it is initialized; a device
     * missing from the registry stays pending.
     */
    private fun Observable<IgrillDevice>.filterNotConnected(): Observable<IgrillDevice> = filter {
        (devicesStore
                .findDeviceById(it.getMacAddress())
                ?.let { it.isInitialized } == true)
                .also { isConnected ->
                    if (isConnected) {
                        Timber.i("Device %s is now connected, won't try reconnecting anymore", it.getMacAddress())
                    }
                }.not()
    }

    /**
     * Drops a device once more than giveUpMillis has passed since it was first added; for example,
     * a device added at time t is dropped on the first tick after t plus 4 hours.
     */
    private fun Observable<IgrillDevice>.dropGivenUp(): Observable<IgrillDevice> = filter {
        val firstReconnectAt = reconnectingDevices[it]!!.firstReconnectAt
        Timber.v("dev %s firstReconnectAt %d", it.getMacAddress(), firstReconnectAt)
        (firstReconnectAt + giveUpMillis < System.currentTimeMillis()).also { giveUp ->
            if (giveUp) {
                Timber.i("Giving up trying connecting after %d minutes without success",
                        TimeUnit.MILLISECONDS.toMinutes(giveUpMillis))
            }
        }.not()
    }

    /**
     * Filters a batch device by device and collects the survivors back into a list; an empty
     * result clears the map at the next step.
     */
    private fun Observable<Collection<IgrillDevice>>.filterKnownBatches():
            Observable<Collection<IgrillDevice>> = flatMap {
        it
                .let { Observable.from(it) }
                .filterKnown()
                .filterNotConnected()
                .dropGivenUp()
                .toList()
    }

    /**
     * An empty list emits nothing, so that tick connects no device.
     */
    private fun <T> Observable<List<T>>.pickRandomElement(): Observable<T> = flatMap {
        RandomElementPicker.pickRandom(it)
    }

    private object RandomElementPicker {
        /**
         * The index is the floor of random times size; with 3 devices, a random value of 0.7 gives
         * index 2.
         */
        fun <T> pickRandom(it: List<T>): Observable<T> {
            return when {
                it.isEmpty() -> Observable.empty<T>()
                else -> Observable.just((it[Math.floor(Math.random() * it.size).toInt()]))
            }
        }
    }

    private object KnownDeviceLogger : Action1<Boolean> {
        override fun call(known: Boolean) {
            if (!known) {
                Timber.i("Device is not among the known devices, won't try reconnecting anymore")
            }
        }
    }

    private object ReconnectAction : Action1<IgrillDevice> {
        override fun call(device: IgrillDevice) {
            Timber.i("Attempting reconnect to %s", device.getMacAddress())
            device.connect()
        }
    }

    /**
     * Duplicates are detected by MAC address. An already-present device keeps its original
     * firstReconnectAt, so re-adding never resets the give-up clock. The map is rewritten on the
     * same thread as a tick's filtering, so a tick cannot overwrite a device added meanwhile.
     */
    fun addToReconnecting(vararg devices: IgrillDevice) {
        singleThreadScheduler.createWorker().schedule {
            reconnectingDevices = reconnectingDevices + devices
                    .asSequence()
                    .filter { newDev ->
                        val alreadyPresent = reconnectingDevices
                                .keys
                                .any { it.getMacAddress() == newDev.getMacAddress() }
                        if (alreadyPresent) {
                            Timber.i("device already in the reconnecting list: %s", newDev)
                        }
                        !alreadyPresent
                    }.map { it to ReconnectInfo(System.currentTimeMillis()) }
                    .toList()
        }
    }

    /**
     * The add is queued on the single-thread executor before the trigger's tick, so the tick sees
     * the new devices.
     */
    fun reconnectDevices(vararg devices: IgrillDevice) {
        addToReconnecting(*devices)
        reconnectSubject.onNext(null as Unit?)

    }
}

/**
 * The time of the first reconnect request, which the give-up check measures from.
 */
private data class ReconnectInfo(val firstReconnectAt: Long)
