/*
 * Feeds a RecyclerView with a flat list of preset overview rows: section headers, preset rows and
 * a trailing warning footer. Callers push whole lists through setItems, which diffs them against
 * the current list. Each row's kind picks an ItemType whose ordinal is the view type and whose
 * layout is inflated for it. Preset rows get a PresetItemViewHolder wired to the click listener
 * and presetItemListener, and setSelectionMode rebinds every row so those holders pick up the edit
 * flag.
 */
package com.syrerex.igrill.pages.preset.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem.Preset as PresetItem
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem.SectionHeader
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem.Separator
import com.syrerex.igrill.pages.preset.overview.viewholders.PresetItemViewHolder
import com.syrerex.igrill.pages.preset.overview.viewholders.SectionHeaderViewHolder
import com.syrerex.igrill.ui.views.BindingViewHolder
import com.syrerex.igrill.ui.views.ClickableAdapter

class PresetListAdapter(
        private val presetItemListener: PresetItemListener
) : ClickableAdapter<BindingViewHolder<*>>() {

    /**
     * Each constant's ordinal is returned by getItemViewType and turned back into a constant in
     * onCreateViewHolder, so both whens must handle any constant added here.
     */
    enum class ItemType(@LayoutRes val layoutId: Int) {
        Preset(R.layout.item_preset_list_preset),
        Footer(R.layout.item_preset_list_warning),
        SectionHeader(R.layout.item_preset_list_section)
    }

    /**
     * Receives user actions on preset rows; activatePreset is called from onItemClicked, and the
     * listener is also handed to each PresetItemViewHolder.
     */
    interface PresetItemListener {
        fun activatePreset(preset: PresetItem)
        fun deletePreset(preset: PresetItem)
    }

    private var items = listOf<PresetOverviewItem>()

    /**
     * Applied to each preset holder on bind; a change reaches rows already on screen only through
     * the full refresh in setSelectionMode.
     */
    private var selectionMode = false

    private class SectionDiffCallback(
            private val oldItems: List<PresetOverviewItem>,
            private val newItems: List<PresetOverviewItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition].let {
                    when (it) {
                        is PresetItem -> {
                            val oldPreset: PresetItem? = oldItems[oldItemPosition] as? PresetItem
                            val newPreset: PresetItem? = newItems[newItemPosition] as? PresetItem
                            // Preset rows count as unchanged whenever their ids match, even if
                            // other fields differ; other rows fall back to the equality check.
                            oldPreset?.id == newPreset?.id
                        }
                        else -> areItemsTheSame(oldItemPosition, newItemPosition)
                    }
                }

    }

    fun setItems(newItems: List<PresetOverviewItem>) {
        // The diff is taken against the list still held in items, which is replaced only after the
        // updates are dispatched.
        val diffResult = DiffUtil.calculateDiff(SectionDiffCallback(items, newItems))
        diffResult.dispatchUpdatesTo(this)
        this.items = newItems
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].let {
            when (it) {
                is PresetItem -> ItemType.Preset
                is Separator -> ItemType.Footer
                is SectionHeader -> ItemType.SectionHeader
            }
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val itemType: ItemType = ItemType.values()[viewType]
        val inflatedView = LayoutInflater.from(parent.context).inflate(itemType.layoutId, parent, false)

        return when (itemType) {
            PresetListAdapter.ItemType.Preset -> PresetItemViewHolder(inflatedView, clickListener, presetItemListener)
            PresetListAdapter.ItemType.Footer -> BindingViewHolder<PresetOverviewItem>(inflatedView)
            PresetListAdapter.ItemType.SectionHeader -> SectionHeaderViewHolder(inflatedView)
        }
    }

    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = items[position]
        // The casts rely on getItemViewType having mapped PresetItem to a PresetItemViewHolder and
        // SectionHeader to a SectionHeaderViewHolder; footer rows are not bound.
        if (item is PresetItem) {
            (holder as PresetItemViewHolder).setEditMode(selectionMode)
            holder.bind(item)
        } else if (item is SectionHeader) {
            (holder as SectionHeaderViewHolder).bind(item.title)
        }
    }

    /**
     * Clicks on headers or the footer do nothing because the as? cast yields null.
     */
    override fun onItemClicked(position: Int) {
        (items[position] as? PresetItem)?.let {
            presetItemListener.activatePreset(it)
        }
    }

}
