/*
 * Finds the ambient and core temperature buttons in the source view and stores them in
 * SetAmbientFragment's fields, and unbind resets both to null. findRequiredView only checks that
 * the view exists, with no type check, so both fields stay plain View.
 */
package com.syrerex.igrill.pages.grillsetup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SetAmbientFragment_ViewBinding implements Unbinder {
  private SetAmbientFragment target;

  public SetAmbientFragment_ViewBinding(SetAmbientFragment target, View source) {
    this.target = target;

    target._ambientButton = Utils.findRequiredView(source, R.id.ambient_button, "field '_ambientButton'");
    target._coreTemperatureButton = Utils.findRequiredView(source, R.id.core_temperature_button, "field '_coreTemperatureButton'");
  }

  @Override
  public void unbind() {
    SetAmbientFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._ambientButton = null;
    target._coreTemperatureButton = null;
  }
}
