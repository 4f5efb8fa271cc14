/*
 * Binder for a single view outside lists: the constructor binds ButterKnife fields to the given
 * view, and bind and unbind are empty hooks for subclasses.
 */
package com.syrerex.igrill.ui.views;

import android.view.View;

import butterknife.ButterKnife;

public class ViewBinder<T> {
  private View view;

  public ViewBinder(View view) {
    this.view = view;
    ButterKnife.bind(this, view);
  }

  public void bind(T item) {}

  public void unbind() {}

  public View getView() { return view; }
}
