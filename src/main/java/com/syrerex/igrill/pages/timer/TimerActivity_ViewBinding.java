/*
 * Binds the activity's toolbar title and back button fields to views found under the given root,
 * and clears them again on unbind. Each lookup is required and typed, so a missing id or a wrong
 * view class fails at construction rather than leaving a null field.
 */
package com.syrerex.igrill.pages.timer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class TimerActivity_ViewBinding implements Unbinder {
  private TimerActivity target;

  public TimerActivity_ViewBinding(TimerActivity target, View source) {
    this.target = target;

    target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
    target._toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field '_toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._backButton = null;
    target._toolbarTitle = null;
  }
}
