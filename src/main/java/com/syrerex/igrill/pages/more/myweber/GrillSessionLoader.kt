/*
 * Converts stored grilling sessions into GrillSessionViewModel values. Each subtitle comes
 * asynchronously from SessionSubtitleProvider and is combined with the session's own fields.
 */
package com.syrerex.igrill.pages.more.myweber

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.utils.SessionSubtitleProvider
import rx.Observable
import rx.Single
import java.util.Date

class GrillSessionLoader(private val sessionSubtitleHelper: SessionSubtitleProvider) {

    /**
     * flatMapSingle merges the per-session results, so the list can follow completion order rather
     * than input order. An empty input yields an empty list, and one failed subtitle fails the
     * whole Single. Each session loaded here gets no photo.
     */
    fun loadSessions(sessions: List<WithId<String, GrillingSession>>): Single<List<GrillSessionViewModel>> =
        Observable.from(sessions)
            .flatMapSingle { loadSession(it, null) }
            .toList()
            .toSingle()

    fun loadSession(session: WithId<String, GrillingSession>, photo: StorageReference?): Single<GrillSessionViewModel> =
        sessionSubtitleHelper.buildSubtitle(session.value)
            .map {
                // A missing name becomes "" and a missing favourite flag becomes false. startAt is
                // passed to Date as epoch milliseconds.
                GrillSessionViewModel(
                    id = session.id,
                    title = session.value.name ?: "",
                    subtitle = it,
                    date = Date(session.value.startAt),
                    rating = session.value.rating,
                    isFavorite = session.value.isFavorite ?: false,
                    photo = photo,
                    notes = session.value.notes,
                    cookSetup = session.value.cookSetup
                )
            }
}
