/*
 * Shows the user's favourite grill sessions in a dialog fragment and acts as the view half of a
 * presenter pairing. Dependencies are injected in onCreate and the layout is inflated in
 * onCreateView. onViewCreated then sets up the list and the reload button and attaches the
 * presenter, which drives the loading, error, empty and list states through the setters here. Each
 * setter looks up its widget from the current view, so the setters only work between view creation
 * and onDestroyView. Tapping a session starts its detail activity.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.decoration.DividerItemDecoration
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.GrillSessionAdapter
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.createIntent
import javax.inject.Inject

class GrillSessionsFragment : BindingRxDialogFragment(), GrillSessionsView.GrillSessionItemsView {
    @Inject
    lateinit var sessionTimeFormatter: SessionTimeFormatter

    @Inject
    lateinit var presenter: GrillSessionsFragmentPresenter

    override fun setEmptyStateVisible(visible: Boolean) {
        requireView().findViewById<Group>(R.id.group_state_empty).visibility = if (visible){ View.VISIBLE } else { View.GONE }
    }

    override fun setFavoritesVisible(visible: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.favorite_sessions).visibility = if (visible){ View.VISIBLE } else { View.GONE }
    }

    override fun setErrorVisible(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.loading_error).visibility = if (visible){ View.VISIBLE } else { View.GONE }
    }

    override fun setLoadingVisible(visible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_loading).visibility = if (visible){ View.VISIBLE } else { View.GONE }
    }

    /**
     * A new adapter is built and installed on every call, so a reload replaces the shown list
     * rather than adding to it.
     */
    override fun showSessions(sessions: List<GrillSessionViewModel>) {
        val adapter = GrillSessionAdapter(
            ::openGrillSession,
            sessionTimeFormatter
        )
        requireView().findViewById<RecyclerView>(R.id.favorite_sessions).adapter = adapter
        adapter.setItems(sessions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here because onViewCreated and showSessions use the injected
        // presenter and formatter.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_grill_sessions_favorite, container, false)
    }

    override fun onDestroyView() {
        // The presenter is detached while the view still exists, mirroring the attach at the end
        // of onViewCreated.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setAutoMeasureEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.favorite_sessions).layoutManager = layoutManager
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.dotted_line_black)
        val decorationHeight = resources.getDimensionPixelSize(R.dimen.dotted_line_height)
        val itemDecoration = DividerItemDecoration(drawable, decorationHeight)
        requireView().findViewById<RecyclerView>(R.id.favorite_sessions).addItemDecoration(itemDecoration)
        // A tap on reload repeats the same load the presenter runs when it is attached.
        requireView().findViewById<ImageButton>(R.id.button_reload_image).setOnClickListener { presenter.reloadSessions() }
        // Attaching comes last so the layout manager, divider and reload handler are in place
        // before the presenter's immediate load calls back into the view.
        presenter.attachView(this)
    }

    private fun openGrillSession(grillSession: GrillSessionViewModel) {
        startActivity(createIntent(requireContext(), grillSession.id))
    }
}
