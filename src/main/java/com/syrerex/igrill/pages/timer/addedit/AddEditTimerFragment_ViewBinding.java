/*
 * Finds the add/edit form's knob, hour and minute labels, name field and save button in the
 * inflated view and stores them on the fragment; unbind nulls them all. The lookups are required
 * and typed, so a missing id or a view of another class throws at bind time. This includes a knob
 * view that is not a TimerKnob, and the message names the field.
 */
package com.syrerex.igrill.pages.timer.addedit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class AddEditTimerFragment_ViewBinding implements Unbinder {
  private AddEditTimerFragment target;

  public AddEditTimerFragment_ViewBinding(AddEditTimerFragment target, View source) {
    this.target = target;

    target._timerKnob = Utils.findRequiredViewAsType(source, R.id.knob, "field '_timerKnob'", TimerKnob.class);
    target._timeHours = Utils.findRequiredViewAsType(source, R.id.time_hours, "field '_timeHours'", TextView.class);
    target._timeMinutes = Utils.findRequiredViewAsType(source, R.id.time_minutes, "field '_timeMinutes'", TextView.class);
    target._timerName = Utils.findRequiredViewAsType(source, R.id.timer_name, "field '_timerName'", EditText.class);
    target._saveButton = Utils.findRequiredViewAsType(source, R.id.button_save, "field '_saveButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddEditTimerFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._timerKnob = null;
    target._timeHours = null;
    target._timeMinutes = null;
    target._timerName = null;
    target._saveButton = null;
  }
}
