/*
 * Connects a TimerViewHolder's five view fields to views found by id in the row layout, failing if
 * a required view is missing or has the wrong type. unbind later clears all five fields again.
 * unbind may run only once per binding: the stored target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.syrerex.igrill.pages.main.timers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TimerViewHolder_ViewBinding implements Unbinder {
  private TimerViewHolder target;

  public TimerViewHolder_ViewBinding(TimerViewHolder target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.time, "field '_time'", TextView.class);
    // The progress bar is looked up as a plain View, with no type check.
    target._progressBar = Utils.findRequiredView(source, com.syrerex.igrill.R.id.progress_bar, "field '_progressBar'");
    target._deleteButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.delete_button, "field '_deleteButton'", ImageButton.class);
    target._editArrow = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.timer_edit_arrow, "field '_editArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._time = null;
    target._progressBar = null;
    target._deleteButton = null;
    target._editArrow = null;
  }
}
