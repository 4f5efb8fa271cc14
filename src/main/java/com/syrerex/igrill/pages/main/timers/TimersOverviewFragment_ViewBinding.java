/*
 * Connects the fragment's five view fields (two image buttons, the RecyclerView and two text
 * labels) to views found by id in the source view, failing if one is missing or has the wrong
 * type. unbind nulls all five fields and the stored target. Because the target is cleared first, a
 * second unbind throws IllegalStateException instead of clearing twice.
 */
package com.syrerex.igrill.pages.main.timers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class TimersOverviewFragment_ViewBinding implements Unbinder {
  private TimersOverviewFragment target;

  public TimersOverviewFragment_ViewBinding(TimersOverviewFragment target, View source) {
    this.target = target;

    target._addTimerButton = Utils.findRequiredViewAsType(source, R.id.add_timer_button, "field '_addTimerButton'", ImageButton.class);
    target._editTimersButton = Utils.findRequiredViewAsType(source, R.id.edit_timer_button, "field '_editTimersButton'", ImageButton.class);
    target._timers = Utils.findRequiredViewAsType(source, R.id.timers, "field '_timers'", RecyclerView.class);
    target._noTimersTitle = Utils.findRequiredViewAsType(source, R.id.no_timers_title, "field '_noTimersTitle'", TextView.class);
    target._noTimersSubtitle = Utils.findRequiredViewAsType(source, R.id.no_timers_subtitle, "field '_noTimersSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TimersOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._addTimerButton = null;
    target._editTimersButton = null;
    target._timers = null;
    target._noTimersTitle = null;
    target._noTimersSubtitle = null;
  }
}
