/*
 * Binds the six views of the probe detail layout into a ProbeDetailFragment, and can clear them
 * again. The constructor looks up each view inside source and stores it in the matching field.
 * unbind nulls every field and may run only once per binding.
 */
package com.syrerex.igrill.pages.probe.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProbeDetailFragment_ViewBinding implements Unbinder {
  private ProbeDetailFragment target;

  public ProbeDetailFragment_ViewBinding(ProbeDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type. A layout lacking
    // any of these ids therefore cannot be bound at all.
    target._titleView = Utils.findRequiredViewAsType(source, R.id.title, "field '_titleView'", TextView.class);
    target._subtitleView = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.subtitle, "field '_subtitleView'", TextView.class);
    target._startButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.button_start, "field '_startButton'", Button.class);
    target._editButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.button_edit, "field '_editButton'", Button.class);
    target._completeButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.button_complete, "field '_completeButton'", Button.class);
    target._gaugeContainer = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.gauge_container, "field '_gaugeContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProbeDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._titleView = null;
    target._subtitleView = null;
    target._startButton = null;
    target._editButton = null;
    target._completeButton = null;
    target._gaugeContainer = null;
  }
}
