/*
 * Loads every stored grilling session, attaches that session's photo references, and turns each
 * pair into a GrillSessionViewModel whose thumbnail comes from the first photo. The result is
 * emitted as one list. A favorites variant filters that list by isFavorite. Because flatMap merges
 * inner streams, the list follows completion order, not store order, so callers that care about
 * order must sort it themselves.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import com.google.firebase.storage.StorageReference
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.repository.StorageRepository
import com.syrerex.igrill.repository.ReadingStore
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.repository.getThumbnailRef
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader
import rx.Observable

abstract class BaseGrillSessionsPresenter<V : GrillSessionsView>(
    private val grillingSessionsRepository: ReadingStore,
    private val viewModelFactory: GrillSessionLoader,
    private val photoRepository: StorageRepository
) : BasePresenter<V>() {

    fun observeSessions(): Observable<List<GrillSessionViewModel>> {
        return observeGrillSessions()
    }

    fun observeFavoriteSessions(): Observable<List<GrillSessionViewModel>> {
        return observeGrillSessions()
            .map(FavoriteFilter::filterFavorites)
    }

    private fun observeGrillSessions(): Observable<List<GrillSessionViewModel>> {
        // Both toList steps emit only once their sources complete, so nothing reaches subscribers
        // until loadAllEntries completes. All emissions are collected into a single list. A
        // session whose getGrillImages stream completes without emitting is dropped, because zip
        // then emits nothing for it.
        return grillingSessionsRepository.loadAllEntries()
            .flatMap { grillSessions ->
                Observable.from(grillSessions)
                    .flatMap { grillSession ->
                        Observable.zip(
                            Observable.just(grillSession),
                            photoRepository.getGrillImages(grillSession.id),
                            SessionPairCombiner::combine
                        )
                    }
                    .toList()
            }
            .flatMap { pairs ->
                Observable.from(pairs)
                    .flatMapSingle {
                        // A session with no photos passes null to getThumbnailRef, through
                        // firstOrNull.
                        viewModelFactory.loadSession(it.first, getThumbnailRef(it.second.firstOrNull()))
                    }
            }
            .toList()
    }

    /**
     * Pairs a session with its photo list so both survive until the view model is built.
     */
    private object SessionPairCombiner {
        fun combine(sessionAndRef: WithId<String, GrillingSession>, photoRefs: List<StorageReference>): Pair<WithId<String, GrillingSession>, List<StorageReference>> {
            return Pair(sessionAndRef, photoRefs)
        }
    }

    /**
     * Keeps only sessions marked favorite and preserves their relative order.
     */
    private object FavoriteFilter {
        fun filterFavorites(sessions: List<GrillSessionViewModel>): List<GrillSessionViewModel> {
            return sessions.filter { it.isFavorite }
        }
    }
}
