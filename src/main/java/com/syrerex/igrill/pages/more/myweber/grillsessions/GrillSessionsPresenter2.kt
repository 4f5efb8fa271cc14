/*
 * Loads favourite grill sessions for a view that shows a flat list, and maps the result onto the
 * view's visibility setters. Attaching a view starts a load at once, and reloadSessions runs the
 * same load again.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import com.syrerex.igrill.repository.ReadingStore
import com.syrerex.igrill.repository.StorageRepository
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsView.GrillSessionItemsView
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class GrillSessionsFragmentPresenter(
    grillingSessionsRepository: ReadingStore,
    grillingSessionViewModelFactory: GrillSessionLoader,
    grillSessionPhotoRepository: StorageRepository
) : BaseGrillSessionsPresenter<GrillSessionItemsView>(
    grillingSessionsRepository,
    grillingSessionViewModelFactory,
    grillSessionPhotoRepository
) {
    override fun attachView(view: GrillSessionItemsView) {
        super.attachView(view)
        loadSessions()
    }

    fun reloadSessions() {
        loadSessions()
    }

    /**
     * Each load first shows the spinner and hides any earlier error. Results are observed on the
     * Android main thread, so the view calls run on the UI thread.
     */
    private fun loadSessions() {
        view.setLoadingVisible(true)
        view.setErrorVisible(false)
        observeFavoriteSessions()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { sessions ->
                    view.setLoadingVisible(false)
                    // An empty result shows the empty state and skips showSessions. A non-empty
                    // result shows the list instead.
                    view.setFavoritesVisible(sessions.isNotEmpty())
                    view.setEmptyStateVisible(sessions.isEmpty())
                    if (sessions.isNotEmpty()) {
                        view.showSessions(sessions)
                    }
                },
                { error ->
                    Timber.d(error)
                    view.setLoadingVisible(false)
                    view.setErrorVisible(true)
                }
            )
    }
}
