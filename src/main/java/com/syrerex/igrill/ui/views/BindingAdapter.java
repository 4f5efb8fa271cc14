/*
 * Calls reset on each holder as RecyclerView recycles it, so the holder drops its bound state
 * before it is reused.
 */
package com.syrerex.igrill.ui.views;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingAdapter<VH extends BindingViewHolder>
    extends RecyclerView.Adapter<VH> {

  @Override
  public void onViewRecycled(VH holder) {
    holder.reset();
  }
}
