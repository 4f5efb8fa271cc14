/*
 * Turns a titled group of grill sessions into one section of a sectioned RecyclerView adapter. The
 * library inflates the header and item layouts given in the constructor and asks this section for
 * holders. It then binds the title to the header and each session to an item holder, which passes
 * clicks to the supplied listener.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.more.myweber.SessionViewHolder
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class GrillSessionSection(
    private val title: String,
    private val grillSessions: List<GrillSessionViewModel>,
    private val clickListener: (GrillSessionViewModel) -> Unit,
    private val sessionTimeFormatter: SessionTimeFormatter
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_grill_session)
        .headerResourceId(R.layout.item_grill_session_section_header)
        .build()
) {

    class GrillSessionHeaderViewHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bindTitle(title: String) {
            itemView.findViewById<TextView>(R.id.label).text = title
        }
    }

    /**
     * The item count bounds binding: the positions passed to onBindItemViewHolder run from zero to
     * size minus one within this section.
     */
    override fun getContentItemsTotal(): Int = grillSessions.size

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SessionViewHolder(view, clickListener, sessionTimeFormatter)
    }

    /**
     * The cast holds because getItemViewHolder creates a SessionViewHolder for every item view.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SessionViewHolder).bind(grillSessions[position])
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return GrillSessionHeaderViewHolder(view)
    }

    /**
     * The cast holds because getHeaderViewHolder creates the header holder defined above.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as GrillSessionHeaderViewHolder).bindTitle(title)
    }

}
