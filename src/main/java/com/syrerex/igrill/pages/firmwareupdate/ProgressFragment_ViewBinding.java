/*
 * Binds the gauge, both text views and the cancel button by id. Each lookup throws if the id is
 * missing or the view has another type, so the layout must use ProgressGauge for the gauge. unbind
 * nulls all four fields and throws IllegalStateException if called twice.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class ProgressFragment_ViewBinding implements Unbinder {
  private ProgressFragment target;

  public ProgressFragment_ViewBinding(ProgressFragment target, View source) {
    this.target = target;

    target._gauge = Utils.findRequiredViewAsType(source, R.id.progress_gauge, "field '_gauge'", ProgressGauge.class);
    target._progressPhaseText = Utils.findRequiredViewAsType(source, R.id.progress_phase_text, "field '_progressPhaseText'", TextView.class);
    target._progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field '_progressText'", TextView.class);
    target._cancelButton = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field '_cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    ProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._gauge = null;
    target._progressPhaseText = null;
    target._progressText = null;
    target._cancelButton = null;
  }
}
