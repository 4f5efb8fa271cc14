/*
 * Reads return Observables and writes return Single or Completable. Sessions travel as WithId
 * pairs, except that insertEntry takes a bare session and returns a String.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.chartdata.GrillingSession
import rx.Completable
import rx.Observable
import rx.Single

/**
 * Provides read and write access to the storage solution
 */
interface ReadingStore {
    fun loadAllEntries(): Observable<List<WithId<String, GrillingSession>>>
    fun loadEntriesBetween(startAt: Long, endAt: Long): Observable<List<WithId<String, GrillingSession>>>
    fun loadEntry(id: String): Observable<WithId<String, GrillingSession>>
    /**
     * The element type is nullable, so subscribers must handle a null entry.
     */
    fun loadLatestEntry(): Observable<WithId<String, GrillingSession>?>
    fun insertEntry(session: GrillingSession): Single<String>
    fun saveEntry(data: WithId<String, GrillingSession>): Completable
    fun getEntryIdFor(name: String, offset: Int): Single<String>
    fun deleteEntry(id: String): Completable
}
