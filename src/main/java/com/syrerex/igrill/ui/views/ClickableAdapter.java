/*
 * Gives every holder one shared click listener that forwards the clicked position to the
 * subclass's onItemClicked. The clicked View argument is ignored.
 */
package com.syrerex.igrill.ui.views;

import android.view.View;

public abstract class ClickableAdapter<VH extends BindingViewHolder>
    extends BindingAdapter<VH> {

  /**
   * One instance per adapter, handed to holders through getClickListener.
   */
  private OnItemClickListener clickListener =
      (view, position) -> onItemClicked(position);

  protected abstract void onItemClicked(int position);

  protected OnItemClickListener getClickListener() {
    return clickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }
}
