package com.syrerex.igrill.pages.more.myweber.grillsessions

import com.google.firebase.storage.j
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.repository.StorageRepository
import com.syrerex.igrill.repository.ReadingStore
import com.syrerex.igrill.repository.WithId
import com.syrerex.igrill.repository.getThumbnailRef
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.GrillingSessionViewModelFactory
import g.f_2

abstract class BaseGrillSessionsPresenter<V : GrillSessionsView>(
    private val grillingSessionsRepository: ReadingStore,
    private val viewModelFactory: GrillingSessionViewModelFactory,
    private val photoRepository: StorageRepository
) : BasePresenter<V>() {

    fun observeSessions(): f_2<List<GrillSessionViewModel>> {
        // Both observables share one loading pipeline. The favorites version only filters its
        // result.
        return observeGrillSessions()
    }

    fun observeFavoriteSessions(): f_2<List<GrillSessionViewModel>> {
        return observeGrillSessions()
            .i(FavoriteFilter::filterFavorites)
    }

    private fun observeGrillSessions(): f_2<List<GrillSessionViewModel>> {
        // For every stored session its photo references are fetched and kept with it. Each pair
        // then becomes a view model whose thumbnail reference comes from the first photo.
        return grillingSessionsRepository.loadAllEntries()
            .e { grillSessions ->
                f_2.a(grillSessions)
                    .e { grillSession ->
                        f_2.b(
                            f_2.f(grillSession),
                            photoRepository.getGrillImages(grillSession.id),
                            SessionPairCombiner::combine
                        )
                    }
                    .u()
            }
            .e { pairs ->
                f_2.a(pairs)
                    .h {
                        viewModelFactory.loadSession(it.first, getThumbnailRef(it.second.first()))
                    }
            }
            .u()
    }

    private object SessionPairCombiner {
        /**
         * Keeps a session and its photo references together so the view-model step can see both.
         */
        fun combine(sessionAndRef: WithId<String, GrillingSession>, photoRefs: List<j>): Pair<WithId<String, GrillingSession>, List<j>> {
            return Pair(sessionAndRef, photoRefs)
        }
    }

    private object FavoriteFilter {
        fun filterFavorites(sessions: List<GrillSessionViewModel>): List<GrillSessionViewModel> {
            // Filtering keeps the incoming order of sessions.
            return sessions.filter { it.isFavorite }
        }
    }
}
