package com.syrerex.igrill.devices

import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry
import com.syrerex.igrill.repository.BluetoothStatus
import com.syrerex.igrill.repository.KnownDevice
import com.syrerex.igrill.repository.KnownDeviceCache
import com.syrerex.igrill.utils.filterSingle
import timber.log.a_2
import g.f_2
import g.j
import g.o.b_2
import g.o.o
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Keeps devices awaiting reconnection. Every 10 seconds, or when requested, it picks one eligible
 * device at random and calls connect on the Android main thread.
 */
internal class DeviceReconnector(private val devicesStore: ConnectedDeviceRegistry,
                                 private val bluetoothRepository: BluetoothStatus,
                                 private val knownDevicesRepository: KnownDeviceCache) {
    /**
     * The map is immutable and replaced whole, so readers on the scheduler thread always see a
     * complete snapshot.
     */
    @Volatile private var reconnectingDevices: Map<iGrill, ReconnectInfo> = emptyMap()

    private val reconnectSubject = g.v.b_2.z<Unit?>()

    /**
     * One thread serialises filtering and the rewrite of reconnectingDevices between ticks.
     */
    private val singleThreadScheduler = g.t.a_2.a(Executors.newSingleThreadExecutor())

    init {
        // Periodically, or on demand, try to reconnect one of the pending devices
        f_2
                .b(f_2.d(10L, TimeUnit.SECONDS), reconnectSubject)
                .k()
                .a(singleThreadScheduler)
                .filterBluetoothEnabled()
                .i { reconnectingDevices.keys as Collection<iGrill> }
                .filterKnownBatches()
                .c {
                    // Only devices that passed the known, not-connected and not-given-up filters
                    // are kept. Dropped devices are never retried unless added again.
                    reconnectingDevices =
                            it
                                    .associate { dev -> dev to reconnectingDevices[dev]!! }
                }
                .e {
                    // If we have any transitional devices don't try another reconnect, wait until
                    // we're either connected or disconnected
                    f_2
                            .a(if (anyConnected(it)) emptyList() else it)
                            .u()
                            .pickRandomElement()
                }
                .a(rx.android.b.a_2.b())
                .a(ReconnectAction, a_2::a)
    }

    /**
     * While Bluetooth is off the tick is skipped, but pending devices stay in the map.
     */
    private fun <T> f_2<T>.filterBluetoothEnabled(): f_2<T> = d {
        when (bluetoothRepository.isEnabled()) {
            true -> true
            false -> {
                a_2.c("Bluetooth is not enabled, won't try any reconnection")
                false
            }
        }
    }

    /**
     * Returns true if any device is connecting or disconnecting, which suppresses this tick's
     * attempt.
     */
    private fun anyConnected(collection: Collection<iGrill>): Boolean {
        collection.forEach { a_2.a("Device %s is in state %s", it, it.connectionState) }
        return collection.any { it.connectionState.isTransitional }
    }

    private fun f_2<iGrill>.filterKnown(): f_2<iGrill> =
            filterSingle { isKnown(it).c(KnownDeviceLogger) }

    /**
     * Uses the first emitted known-device list and matches by MAC address.
     */
    fun isKnown(device: iGrill): j<Boolean> =
            knownDevicesRepository
                    .getSortedDevices()
                    .h()
                    .i(KnownDeviceMatcher(device))
                    .v()

    private class KnownDeviceMatcher(private val device: iGrill) :
            o<List<KnownDevice>, Boolean> {
        override fun b(devices: List<KnownDevice>): Boolean {
            return devices.any { it.id == device.getMacAddress() }
        }
    }

    /**
     * Excludes devices whose registry entry is already initialized.
     */
    private fun f_2<iGrill>.filterNotConnected(): f_2<iGrill> = d {
        (devicesStore
                .findDeviceById(it.getMacAddress())
                ?.let { it.isInitialized } == true)
                .also { isConnected ->
                    if (isConnected) {
                        a_2.c("Device %s is now connected, won't try reconnecting anymore", it.getMacAddress())
                    }
                }.not()
    }

    /**
     * Drops a device once giveUpMillis has passed since it was first added.
     */
    private fun f_2<iGrill>.dropGivenUp(): f_2<iGrill> = d {
        val firstReconnectAt = reconnectingDevices[it]!!.firstReconnectAt
        a_2.d("dev %s firstReconnectAt %d", it.getMacAddress(), firstReconnectAt)
        (firstReconnectAt + giveUpMillis < System.currentTimeMillis()).also { giveUp ->
            if (giveUp) {
                a_2.c("Giving up trying connecting after %d minutes without success",
                        TimeUnit.MILLISECONDS.toMinutes(giveUpMillis))
            }
        }.not()
    }

    private fun f_2<Collection<iGrill>>.filterKnownBatches():
            f_2<Collection<iGrill>> = e {
        it
                .let { f_2.a(it) }
                .filterKnown()
                .filterNotConnected()
                .dropGivenUp()
                .u()
    }

    /**
     * An empty list yields an empty stream, so no connect happens.
     */
    private fun <T> f_2<List<T>>.pickRandomElement(): f_2<T> = e {
        RandomElementPicker.pickRandom(it)
    }

    private object RandomElementPicker {
        fun <T> pickRandom(it: List<T>): f_2<T> {
            return when {
                it.isEmpty() -> f_2.w<T>()
                else -> f_2.f((it[Math.floor(Math.random() * it.size).toInt()]))
            }
        }
    }

    private object KnownDeviceLogger : b_2<Boolean> {
        override fun b(known: Boolean) {
            if (!known) {
                a_2.c("Device is not among the known devices, won't try reconnecting anymore")
            }
        }
    }

    private object ReconnectAction : b_2<iGrill> {
        override fun b(device: iGrill) {
            a_2.c("Attempting reconnect to %s", device.getMacAddress())
            device.connect()
        }
    }

    /**
     * Duplicates are detected by MAC address. An already-present device keeps its original
     * firstReconnectAt, so re-adding never resets the give-up clock.
     */
    fun addToReconnecting(vararg devices: iGrill) {
        reconnectingDevices = reconnectingDevices + devices
                .asSequence()
                .filter { newDev ->
                    val alreadyPresent = reconnectingDevices
                            .keys
                            .any { it.getMacAddress() == newDev.getMacAddress() }
                    if (alreadyPresent) {
                        a_2.c("device already in the reconnecting list: %s", newDev)
                    }
                    !alreadyPresent
                }.map { it to ReconnectInfo(System.currentTimeMillis()) }
                .toList()
    }

    fun reconnectDevices(vararg devices: iGrill) {
        addToReconnecting(*devices)
        // Triggers an attempt immediately instead of waiting for the next 10-second tick.
        reconnectSubject.a(null as Unit?)
    }
}

private data class ReconnectInfo(val firstReconnectAt: Long)
