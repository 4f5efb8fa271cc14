/*
 * Adds row clicks to BindingViewHolder: each bind installs a listener on the item view that
 * reports the holder's adapter position at click time.
 */
package com.syrerex.igrill.ui.views;

import android.view.View;

public abstract class ClickableViewHolder<T> extends BindingViewHolder<T> {
  private ClickableAdapter.OnItemClickListener listener;

  public ClickableViewHolder(View itemView, ClickableAdapter.OnItemClickListener listener) {
    super(itemView);
    this.listener = listener;
  }

  @Override
  public void bind(T item) {
    super.bind(item);

    // getAdapterPosition is read when the click happens, not when bind runs, so moves since
    // binding are reflected. It is RecyclerView.NO_POSITION if the item has been removed.
    getItemView().setOnClickListener(view -> listener.onItemClick(view, getAdapterPosition()));
  }

  protected View getItemView() {
    return itemView;
  }
}
