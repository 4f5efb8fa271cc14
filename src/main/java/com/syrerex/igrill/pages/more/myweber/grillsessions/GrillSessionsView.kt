/*
 * Sets the display contract for grill session screens as four visibility switches for the empty,
 * favourites, error and loading states. One variant adds a flat session list and another adds
 * keyed sections.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import com.syrerex.igrill.mvp.MvpView
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel

interface GrillSessionsView : MvpView {
    fun setEmptyStateVisible(visible: Boolean)

    fun setFavoritesVisible(visible: Boolean)

    fun setErrorVisible(visible: Boolean)

    fun setLoadingVisible(visible: Boolean)

    interface GrillSessionItemsView: GrillSessionsView {
        fun showSessions(sessions: List<GrillSessionViewModel>)
    }

    interface GrillSessionSectionsView: GrillSessionsView {
        fun showSectionModels(sessions: List<GrillSessionSectionModel>)
    }

}
