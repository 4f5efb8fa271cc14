/*
 * Generic list adapter: setItems replaces the list and refreshes all rows, and a click reported by
 * ClickableAdapter passes the item at that position to the listener.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.ui.views.BindingViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;

import java.util.List;

public abstract class BaseAdapter<T, VH extends BindingViewHolder> extends ClickableAdapter<VH> {

    public interface Listener<T> {
        void onItemSelected(T item);
    }

    private final Listener<T> listener;
    private List<T> items;

    public BaseAdapter(Listener<T> listener) {
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Yields null for positions outside 0..count-1, and for all positions before setItems has run.
     */
    protected T getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    protected void onItemClicked(int position) {
        // Reads the list directly, so the position must lie inside it.
        listener.onItemSelected(items.get(position));
    }
}
