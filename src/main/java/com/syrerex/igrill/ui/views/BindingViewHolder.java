/*
 * Base holder that binds ButterKnife-annotated fields to the row view when constructed; bind and
 * reset are empty hooks that subclasses override.
 */
package com.syrerex.igrill.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BindingViewHolder<T> extends RecyclerView.ViewHolder {
  public BindingViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(T item) {}

  public void reset() {}
}
