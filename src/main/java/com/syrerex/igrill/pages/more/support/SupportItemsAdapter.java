/*
 * RecyclerView adapter for support rows. The view type is each item's layout resource id, so
 * onCreateViewHolder can inflate it directly. SupportItemsBuilder.createViewHolder then maps it to
 * the matching holder. Row clicks come from ClickableAdapter as positions and are turned back into
 * items for the listener.
 */
package com.syrerex.igrill.pages.more.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrerex.igrill.pages.more.support.items.SupportViewModel;
import com.syrerex.igrill.pages.more.support.viewholders.BaseSupportViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;

import java.util.List;

import timber.log.Timber;

class SupportItemsAdapter extends ClickableAdapter<BaseSupportViewHolder> {

    private final SupportItemClickListener listener;
    /**
     * Null until setItems runs. The counting and binding methods assume it has been set.
     */
    private List<SupportViewModel> items;

    SupportItemsAdapter(final SupportItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list, logs each item at debug level, then refreshes. A null list throws
     * in the logging loop.
     */
    void setItems(List<SupportViewModel> supportItems) {
        items = supportItems;

        Timber.d("Support items:");
        for (final SupportViewModel item : supportItems) {
            Timber.d("%s", item);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the layout id means two items share a view type exactly when they use the same
        // layout.
        return items.get(position).getLayoutId();
    }

    @Override
    public BaseSupportViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The adapter's shared click listener goes to every holder, which reports positions back
        // to onItemClicked.
        return SupportItemsBuilder.createViewHolder(viewType, view, getClickListener());
    }

    @Override
    public void onBindViewHolder(final BaseSupportViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    protected void onItemClicked(final int position) {
        // Maps the clicked position to the item in the current list.
        listener.onSupportItemClick(items.get(position));
    }

    interface SupportItemClickListener {
        void onSupportItemClick(SupportViewModel model);
    }
}
