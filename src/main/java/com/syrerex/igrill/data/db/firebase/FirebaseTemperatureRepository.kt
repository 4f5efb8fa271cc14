/*
 * Stores each grilling session's temperature history as one document encoded through HistoryCodec.
 * Both readers take the first document the gateway emits and decode its temps bytes. fetchItems
 * then trims the decoded list, while getItems returns it whole. saveItems encodes the entries and
 * hands the bytes to saveFile.
 */
package com.syrerex.igrill.data.db.firebase

import com.syrerex.igrill.chartdata.TemperatureHistoryEntry
import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.repository.DeviceDataStore
import rx.Observable
import rx.Single
import rx.functions.Func1
import rx.schedulers.Schedulers

class FirebaseTemperatureRepository(firebaseGateway: CustomerStore) : DeviceDataStore {
    private val gateway = firebaseGateway
    private val converter = HistoryCodec()
    /**
     * first() ends the stream with a NoSuchElementException if the gateway completes without a
     * document, and temps!! throws when the document has no temps.
     */
    override fun fetchItems(grillingSessionId: String): Observable<List<TemperatureHistoryEntry>> =
        gateway.getTemperatures(
            grillingSessionId
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).first()
            .map { doc ->
                converter.decode(doc.temps!!.toBytes())
            }.flatMap(TemperatureListMapper)

    /**
     * encode runs when saveItems is called, on the caller's thread, because subscribeOn only moves
     * the gateway subscription.
     */
    override fun saveItems(
        grillingSessionId: String,
        historyEntries: List<TemperatureHistoryEntry>
    ): Single<String> =
        gateway.saveFile(
            grillingSessionId,
            converter.encode(historyEntries)
        ).subscribeOn(Schedulers.io())

    override fun getItems(grillingSessionId: String): Observable<List<TemperatureHistoryEntry>> =
        gateway.getTemperatures(grillingSessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).first().map { doc ->
                converter.decode(doc.temps!!.toBytes())
            }

    /**
     * takeLast(3 * 60 * 60) keeps the newest 10,800 entries in their original order. A list of
     * 10,801 loses its first entry, and shorter lists pass through unchanged.
     */
    private object TemperatureListMapper :
        Func1<List<TemperatureHistoryEntry>, Observable<List<TemperatureHistoryEntry>>> {
        override fun call(temperatureDataFlow: List<TemperatureHistoryEntry>):
                Observable<List<TemperatureHistoryEntry>> =
            Observable.from(temperatureDataFlow)
                .takeLast(3 * 60 * 60).toList()
    }
}
