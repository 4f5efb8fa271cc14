/*
 * Feeds a RecyclerView with grill session rows. Each row inflates item_grill_session into a
 * SessionViewHolder that shares the adapter's click callback and time formatter, and binding hands
 * that position's view model to the holder. The list stays empty until setItems replaces it.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.more.myweber.GrillSessionViewModel
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter
import com.syrerex.igrill.pages.more.myweber.SessionViewHolder

class GrillSessionAdapter(private val clickListener: (GrillSessionViewModel) -> Unit,
                          private val sessionTimeFormatter: SessionTimeFormatter) : RecyclerView.Adapter<SessionViewHolder>() {

    private var items: List<GrillSessionViewModel> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        return SessionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_grill_session, parent, false),
                clickListener,
                sessionTimeFormatter
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Swaps in the whole list and redraws every row without diffing, so even a single changed item
     * rebinds all visible holders.
     */
    fun setItems(newItems: List<GrillSessionViewModel>) {
        items = newItems
        notifyDataSetChanged()
    }
}
