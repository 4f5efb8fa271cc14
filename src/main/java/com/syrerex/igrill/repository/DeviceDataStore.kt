/*
 * Declares storage for per-device temperature history: reading and fetching lists by device id,
 * and saving a list with a String result.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.chartdata.TemperatureHistoryEntry
import rx.Observable
import rx.Single

interface DeviceDataStore {

    fun getItems(deviceId: String): Observable<List<TemperatureHistoryEntry>>

    fun saveItems(deviceId: String, history: List<TemperatureHistoryEntry>): Single<String>

    fun fetchItems(deviceId: String): Observable<List<TemperatureHistoryEntry>>
}
