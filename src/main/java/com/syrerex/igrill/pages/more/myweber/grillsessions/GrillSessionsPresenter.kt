/*
 * Groups the session stream into dated sections for the all-sessions view and drives its loading,
 * error and empty states. Each session gets a title from its date, the pairs are sorted newest
 * first and grouped by title, and the result is delivered on the main thread, bound to the view
 * lifecycle. Every attachView call starts a load, and reloadSessions repeats it on demand.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import com.syrerex.igrill.R
import com.syrerex.igrill.repository.StorageRepository
import com.syrerex.igrill.repository.ReadingStore
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsView.GrillSessionSectionsView
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Locale

class GrillSessionsPresenter constructor(
    private val stringsRepository: StringFormatter,
    grillingSessionsRepository: ReadingStore,
    grillingSessionViewModelFactory: GrillSessionLoader,
    grillSessionPhotoRepository: StorageRepository
) : BaseGrillSessionsPresenter<GrillSessionSectionsView>(grillingSessionsRepository, grillingSessionViewModelFactory, grillSessionPhotoRepository) {

    override fun attachView(view: GrillSessionSectionsView) {
        super.attachView(view)
        loadSessions()
    }

    fun reloadSessions() {
        loadSessions()
    }

    private fun loadSessions() {
        // Each load starts by showing the spinner and clearing any earlier error.
        view.setLoadingVisible(true)
        view.setErrorVisible(false)

        observeSessions()
            .map { sessions -> sessions.map { Pair(sectionTitleFor(it), it) } }
            .map(SectionGrouper::groupBySection)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ sections ->
                view.setLoadingVisible(false)
                // Exactly one of the list and the empty state is visible after a successful load.
                view.setFavoritesVisible(sections.isNotEmpty())
                view.setEmptyStateVisible(sections.isEmpty())

                if (sections.isNotEmpty()) {
                    view.showSectionModels(sections)
                }
            },
                {
                    // On failure the spinner hides and the error shows; list and empty-state
                    // visibility keep their previous values.
                    Timber.d(it)
                    view.setLoadingVisible(false)
                    view.setErrorVisible(true)
                })
    }

    private object SectionGrouper {
        /**
         * groupBy keeps keys in first-appearance order, so with newest-first input the sections
         * come out ordered by their newest session. All sessions older than last year share the
         * archive title and merge into one section.
         */
        fun groupBySection(titledSessions: List<Pair<String, GrillSessionViewModel>>): List<GrillSessionSectionModel> {
            val sections: MutableList<GrillSessionSectionModel> = ArrayList()
            titledSessions
                .sortedWith(SessionDateComparator())
                .groupBy({ it.first }, { it.second })
                .forEach { (key, sessions) ->
                    sections += GrillSessionSectionModel(key, sessions)
                }

            return sections
        }

        // Newest sessions first
        internal class SessionDateComparator : Comparator<Pair<String, GrillSessionViewModel>> {
            override fun compare(o1: Pair<String, GrillSessionViewModel>, o2: Pair<String, GrillSessionViewModel>): Int {
                // Arguments are swapped to get a descending order by date.
                return compareValues(o2.second.date, o1.second.date)
            }
        }
    }

    private fun sectionTitleFor(session: GrillSessionViewModel): String {
        val calendar = Calendar.getInstance()
        // The default time zone decides which year a session falls into.
        calendar.time = session.date

        val year = calendar.get(Calendar.YEAR)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The month name is full and in the default locale.
        val month = SimpleDateFormat("MMMM", Locale.getDefault()).format(session.date)

        // A session from this year is titled just by month, for example "March". A session from
        // last year gets the month followed by its year. Older years, and any future year, fall to
        // the archive string.
        return when (year) {
            currentYear -> month
            currentYear - 1 -> "$month $year"
            else -> stringsRepository.formatString(R.string.grill_sessions_section_archive)
        }
    }
}
