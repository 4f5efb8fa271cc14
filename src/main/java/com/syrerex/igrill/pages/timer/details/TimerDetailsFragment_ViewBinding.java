/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each id in
 * the source view and casts it to the declared type. ButterKnife's findRequiredViewAsType throws
 * if a view is missing or has the wrong type, so the layout must contain every id listed. unbind
 * clears the same fields and may run only once per binding. Until it runs, the binding keeps a
 * reference to the fragment.
 */
package com.syrerex.igrill.pages.timer.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class TimerDetailsFragment_ViewBinding implements Unbinder {
  private TimerDetailsFragment target;

  @UiThread
  public TimerDetailsFragment_ViewBinding(TimerDetailsFragment target, View source) {
    this.target = target;

    // Each lookup stores the view straight into the fragment's field, so the fragment can use it
    // as soon as the constructor returns.
    target._timeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field '_timeContainer'", ConstraintLayout.class);
    target._timeHours = Utils.findRequiredViewAsType(source, R.id.time_hours, "field '_timeHours'", TextView.class);
    target._timeMinutes = Utils.findRequiredViewAsType(source, R.id.time_minutes, "field '_timeMinutes'", TextView.class);
    target._timeSeconds = Utils.findRequiredViewAsType(source, R.id.time_seconds, "field '_timeSeconds'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field '_title'", TextView.class);
    target._startButton = Utils.findRequiredViewAsType(source, R.id.button_start, "field '_startButton'", Button.class);
    target._pauseButton = Utils.findRequiredViewAsType(source, R.id.button_pause, "field '_pauseButton'", Button.class);
    target._resetButton = Utils.findRequiredViewAsType(source, R.id.button_reset, "field '_resetButton'", Button.class);
    target._gauge = Utils.findRequiredViewAsType(source, R.id.timer_gauge, "field '_gauge'", TimerGauge.class);
  }

  @Override
  public void unbind() {
    TimerDetailsFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call fails the check
    // above rather than running the clearing again.
    this.target = null;

    target._timeContainer = null;
    target._timeHours = null;
    target._timeMinutes = null;
    target._timeSeconds = null;
    target._title = null;
    target._startButton = null;
    target._pauseButton = null;
    target._resetButton = null;
    target._gauge = null;
  }
}
