/*
 * Adapts the customer store's grilling-session calls to the ReadingStore contract. Reads turn
 * Firebase session records into WithId pairs of id and GrillingSession through the mapper objects
 * and the GrillMapper extensions, and writes convert the other way before they reach the gateway.
 * Every call except getEntryIdFor is subscribed on the io scheduler, so that gateway work starts
 * off the caller's thread.
 */
package com.syrerex.igrill.data.db.firebase

import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.repository.ReadingStore
import rx.Completable
import rx.Observable
import rx.Single
import rx.functions.Func1
import rx.schedulers.Schedulers

class FirebaseGrillRepository(firebaseGateway: CustomerStore) : ReadingStore {
    private val gateway = firebaseGateway
    override fun loadEntry(id: String): Observable<WithId<String, GrillingSession>> {
        // SessionMapper unwraps the record id with !!, so a record without an id ends the stream
        // with a NullPointerException instead of emitting.
        return gateway.getGrillingSession(id)
                .map(SessionMapper)
                .subscribeOn(Schedulers.io())
    }

    /**
     * toGrillList converts each list the gateway emits as a whole, and an empty list comes out as
     * an empty list.
     */
    override fun loadAllEntries(): Observable<List<WithId<String, GrillingSession>>> =
            gateway.getAllGrillingSessions()
                    .flatMap { toGrillList(it) }
                    .subscribeOn(Schedulers.io())

    /**
     * A null latest record passes through NullableSessionMapper as a null entry, not as an error.
     */
    override fun loadLatestEntry(): Observable<WithId<String, GrillingSession>?> =
            gateway.getLastGrillingSession()
                    .map(NullableSessionMapper)
                    .subscribeOn(Schedulers.io())

    override fun deleteEntry(id: String): Completable {
        return gateway.deleteGrillingSession(id)
                .subscribeOn(Schedulers.io())
    }

    override fun loadEntriesBetween(startAt: Long, endAt: Long): Observable<List<WithId<String, GrillingSession>>> =
            gateway.getRelatedGrillingSessions(startAt, endAt)
                    .flatMap { toGrillList(it) }
                    .subscribeOn(Schedulers.io())

    override fun insertEntry(session: GrillingSession): Single<String> =
            gateway.storeGrillingSession(session.toFirebaseSession())
                    .subscribeOn(Schedulers.io())

    /**
     * Passes id and orderFactor straight to saveSetting with no mapping and no scheduler, so it
     * runs wherever the caller subscribes.
     */
    override fun getEntryIdFor(id: String, orderFactor: Int): Single<String> {
        return gateway.saveSetting(id, orderFactor)
    }

    /**
     * toFirebaseSessionPair carries only id, name, rating, favorite and notes, so only those
     * fields reach the gateway.
     */
    override fun saveEntry(session: WithId<String, GrillingSession>): Completable =
            gateway.updateGrillingSession(session.toFirebaseSessionPair())
                    .subscribeOn(Schedulers.io())

    /**
     * toList emits the converted sessions once, in source order, after the inner stream completes.
     */
    private fun toGrillList(docs: List<FbGrillingSessionWithId>): Observable<List<WithId<String, GrillingSession>>> {
        return Observable.from(docs)
                .map(SessionListMapper)
                .toList()
    }

    private object SessionMapper :
            Func1<FbGrillingSessionWithId, WithId<String, GrillingSession>> {
        override fun call(fbSession: FbGrillingSessionWithId): WithId<String, GrillingSession> {
            return WithId(fbSession.id!!, fbSession.toSession())
        }
    }

    private object SessionListMapper :
            Func1<FbGrillingSessionWithId, WithId<String, GrillingSession>> {
        override fun call(fbSession: FbGrillingSessionWithId): WithId<String, GrillingSession> {
            return WithId(fbSession.id!!, fbSession.toSession())
        }
    }

    private object NullableSessionMapper :
            Func1<FbGrillingSessionWithId?, WithId<String, GrillingSession>?> {
        override fun call(fbSession: FbGrillingSessionWithId?): WithId<String, GrillingSession>? {
            return if (fbSession != null) {
                WithId(fbSession.id!!, fbSession.toSession())
            } else null
        }
    }
}
