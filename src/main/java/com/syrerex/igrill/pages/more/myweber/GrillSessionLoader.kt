package com.syrerex.igrill.pages.more.myweber

import com.google.firebase.storage.j
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.utils.SessionSubtitleProvider
import g.Observable
import g.Single
import java.util.Date

class GrillSessionLoader(private val sessionSubtitleHelper: SessionSubtitleProvider) {

    /**
     * Sessions loaded here never carry a photo.
     */
    fun loadSessions(sessions: List<WithId<String, GrillingSession>>): Single<List<GrillSessionViewModel>> =
        Observable.from(sessions)
            .h { loadSession(it, null) }
            .u()
            .toSingle()

    /**
     * The view model is built only once buildSubtitle emits. A null name becomes an empty title, a
     * null favorite flag becomes false, and startAt is read as epoch milliseconds.
     */
    fun loadSession(session: WithId<String, GrillingSession>, photo: j?): Single<GrillSessionViewModel> =
        sessionSubtitleHelper.buildSubtitle(session.value)
            .d {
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
