/*
 * Binds PresetActivity's three view fields by id from a source view and clears them again on
 * unbind; a missing view or a wrong view type fails in the constructor through
 * Utils.findRequiredViewAsType.
 */
package com.syrerex.igrill.pages.preset;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class PresetActivity_ViewBinding implements Unbinder {
  private PresetActivity target;

  public PresetActivity_ViewBinding(PresetActivity target, View source) {
    this.target = target;

    target._presetTitle = Utils.findRequiredViewAsType(source, R.id.preset_screen_title, "field '_presetTitle'", TextView.class);
    target._editPresetButton = Utils.findRequiredViewAsType(source, R.id.edit_preset, "field '_editPresetButton'", ImageButton.class);
    target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PresetActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._presetTitle = null;
    target._editPresetButton = null;
    target._backButton = null;
  }
}
