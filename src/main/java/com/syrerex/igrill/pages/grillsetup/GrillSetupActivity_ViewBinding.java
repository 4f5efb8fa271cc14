/*
 * Looks up the root layout, back button, title and overview preset button in the source view and
 * assigns them to GrillSetupActivity's bound fields, and unbind resets all four fields to null.
 * Each lookup fails during binding if its view is missing or has another type.
 */
package com.syrerex.igrill.pages.grillsetup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class GrillSetupActivity_ViewBinding implements Unbinder {
  private GrillSetupActivity target;

  public GrillSetupActivity_ViewBinding(GrillSetupActivity target, View source) {
    this.target = target;

    target._root = Utils.findRequiredViewAsType(source, R.id.root_grill_setup, "field '_root'", ConstraintLayout.class);
    target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
    target._toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_toolbarTitle'", TextView.class);
    target._overviewPresetButton = Utils.findRequiredViewAsType(source, R.id.overview_preset_button, "field '_overviewPresetButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    GrillSetupActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._root = null;
    target._backButton = null;
    target._toolbarTitle = null;
    target._overviewPresetButton = null;
  }
}
