/*
 * Keeps an in-memory set of known devices mirrored from KnownDeviceRepository, and offers it
 * sorted with the most recently seen first. The set lives in a BehaviorSubject loaded from the
 * database on first use. Writes go to the database first, then a new set is pushed into the
 * subject, so subscribers of getSortedDevices see each change. updateLastSeen writes only to the
 * database and leaves the cached set and its order as they were.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.utils.flatMapCompletableEach
import rx.Completable
import rx.Observable
import rx.functions.Func1
import rx.subjects.BehaviorSubject
import timber.log.Timber
import java.util.Collections
import java.util.HashSet

class KnownDeviceCache(private val dbStore: KnownDeviceRepository) {

    private var lastKnownDevice: KnownDevice? = null

    /**
     * Lazy, so the first access loads from the database synchronously on the calling thread.
     */
    private val cacheSubject: BehaviorSubject<Set<KnownDevice>> by lazy {
        val cachedValues = dbStore.loadAllKnownDevices()
        Timber.d("loaded cache with entries %s", cachedValues)
        BehaviorSubject.create<Set<KnownDevice>>(cachedValues)
    }

    fun getSortedDevices(): Observable<List<KnownDevice>> {
        return cacheSubject.map(::sortByLastSeenFirst)
    }

    fun rememberDevice(device: IgrillDevice, lastSeen: Long): Completable {
        return rememberKnownDevice(KnownDevice(device.macAddress, device.config, lastSeen))
    }

    fun updateLastSeen(device: IgrillDevice, lastSeen: Long): Completable {
        return dbStore.updateLastSeen(device.macAddress, lastSeen)
    }

    fun rememberKnownDevice(knownDevice: KnownDevice): Completable {
        // Takes the current snapshot; if the id is already cached the chain completes empty, so
        // nothing is saved, the cache is unchanged and lastKnownDevice is not updated.
        return cacheSubject.first()
                .flatMap {
                    if (it.any { cachedDevice ->
                                return@any cachedDevice.id == knownDevice.id
                            }) {
                        // return empty if we already had it cached
                        Observable.empty<Set<KnownDevice>>()
                    } else Observable.just(it)
                }
                .doOnNext { cache ->
                    // log action if we continue after cache
                    Timber.d("cache is %s, does not contain item", cache)
                }
                .flatMapCompletableEach { dbStore.saveKnownDevice(knownDevice) }
                .doOnEach { Timber.d("notification: %s", it) }
                .doOnNext { addToCache(it, knownDevice) }
                .doOnNext { Timber.d("item added to cache") }
                .doOnNext { lastKnownDevice = knownDevice }
                .toCompletable()
    }


    fun forgetDevice(deviceId: String): Completable {
        // The cache is filtered only after the database delete completes; if the delete fails, the
        // cached set stays as it was.
        return dbStore.deleteKnownDevice(deviceId)
                .andThen(cacheSubject.first())
                .map(DeviceFilterByMac(deviceId))
                .doOnNext(cacheSubject::onNext)
                .toCompletable()
    }

    fun getLastKnownDevice(): KnownDevice? {
        return lastKnownDevice
    }

    /**
     * Keeps every device whose id differs; for example, removing "A" from {A, B} leaves {B}.
     */
    private class DeviceFilterByMac(private val deviceId: String) : Func1<Set<KnownDevice>, Set<KnownDevice>> {
        override fun call(cache: Set<KnownDevice>): Set<KnownDevice> {
            return cache.filter { it.id != deviceId }.toSet()
        }
    }

    private fun sortByLastSeenFirst(knownDevices: Collection<KnownDevice>): List<KnownDevice> {
        val list = ArrayList(knownDevices)
        Collections.sort(list, LastSeenComparator)
        return list
    }

    private object LastSeenComparator : Comparator<KnownDevice> {
        override fun compare(first: KnownDevice, second: KnownDevice): Int {
            // Negating the result gives descending order: a device seen at 200 sorts before one
            // seen at 100.
            return -first.lastSeen.compareTo(second.lastSeen)
        }
    }

    /**
     * Copies into a new set, so a set already emitted to subscribers is not changed in place.
     */
    private fun addToCache(cache: Set<KnownDevice>, knownDevice: KnownDevice) {
        val result = HashSet(cache)
        result.add(knownDevice)
        cacheSubject.onNext(result)
    }
}
