/*
 * Shows every grill session in date sections inside a recycler view. It switches between loading,
 * empty, error and list states as GrillSessionsPresenter directs. Dependencies are injected in
 * onCreate. The presenter is attached in onViewCreated, which immediately starts a load, and
 * detached in onDestroyView. Each result rebuilds the sectioned adapter, and tapping a session
 * opens its details screen.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.decoration.DividerItemDecoration
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.createIntent
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsView.GrillSessionSectionsView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_grill_sessions_all.*

class GrillSessionsAllFragment : BindingRxDialogFragment(), GrillSessionSectionsView {

    override fun setEmptyStateVisible(visible: Boolean) {
        group_state_empty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Shows or hides the sessions list itself; the presenter calls this with true only when there
    // is at least one section.
    override fun setFavoritesVisible(visible: Boolean) {
        sessions.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setErrorVisible(visible: Boolean) {
        loading_error.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Inject
    lateinit var presenter: GrillSessionsPresenter

    @Inject
    lateinit var sessionTimeFormatter: SessionTimeFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads presenter; otherwise the lateinit
        // access throws.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.setAutoMeasureEnabled(false)
        sessions.layoutManager = layoutManager

        // context!! throws if the fragment is not attached, which does not happen while its view
        // is being created.
        val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.dotted_line_black)
        val dividerHeight = context!!.resources.getDimensionPixelSize(R.dimen.dotted_line_height)
        val itemDecoration = DividerItemDecoration(dividerDrawable, dividerHeight)
        sessions.addItemDecoration(itemDecoration)

        // The reload button reruns the whole load, resetting the loading and error indicators
        // first.
        button_reload_image.setOnClickListener { presenter.reloadSessions() }
        // Attaching triggers the first load, so the layout manager, divider and listeners are
        // configured before it.
        presenter.attachView(this)
    }

    override fun setLoadingVisible(visible: Boolean) {
        progress_bar_loading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_grill_sessions_all, container, false)
    }

    override fun showSectionModels(grillSessions: List<GrillSessionSectionModel>) {
        // A fresh adapter is built on every call, so earlier sections are replaced, not merged.
        val sectionAdapter = SectionedRecyclerViewAdapter()
        grillSessions.forEach {
            // Each tap resolves context!! at that moment, so a tap after detachment would throw.
            val openSessionDetails = { session: GrillSessionViewModel ->
                val nextIntent = createIntent(context!!, session.id)
                startActivity(nextIntent)
            }

            // Each section model supplies its title key and its already sorted sessions.
            val section = GrillSessionSection(it.key, it.sessions, openSessionDetails, sessionTimeFormatter)
            sectionAdapter.addSection(section)
        }
        sessions.adapter = sectionAdapter
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from driving views that are being destroyed.
        presenter.detachView()
        super.onDestroyView()
    }
}
