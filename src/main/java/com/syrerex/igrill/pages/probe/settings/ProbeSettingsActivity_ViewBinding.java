/*
 * Binds views from ProbeSettingsActivity's layout to its annotated fields and clears them again.
 * The constructor looks up each id under the given root view and casts it to the field's type,
 * failing if a view is missing or of another type. unbind nulls the same fields and may run only
 * once, since it throws if the bindings were already cleared.
 */
package com.syrerex.igrill.pages.probe.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.ReconnectingView;

public class ProbeSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null after that marks the bindings as cleared.
   */
  private ProbeSettingsActivity activity;

  public ProbeSettingsActivity_ViewBinding(ProbeSettingsActivity activity, View source) {
    this.activity = activity;

    // Each description string names its field, so an error from a failed lookup points at that
    // view.
    activity._deviceNameView = Utils.findRequiredViewAsType(source, R.id.device_name, "field '_deviceNameView'", TextView.class);
    activity._probeRadioBlueView = Utils.findRequiredViewAsType(source, R.id.probe_radio_blue, "field '_probeRadioBlueView'", RadioButton.class);
    activity._probeRadioGreenView = Utils.findRequiredViewAsType(source, R.id.probe_radio_green, "field '_probeRadioGreenView'", RadioButton.class);
    activity._probeRadioYellowView = Utils.findRequiredViewAsType(source, R.id.probe_radio_yellow, "field '_probeRadioYellowView'", RadioButton.class);
    activity._probeRadioRedView = Utils.findRequiredViewAsType(source, R.id.probe_radio_red, "field '_probeRadioRedView'", RadioButton.class);
    activity._closeButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_closeButton'", ImageView.class);
    activity._reconnectingView = Utils.findRequiredViewAsType(source, R.id.reconnecting, "field '_reconnectingView'", ReconnectingView.class);
  }

  @Override
  public void unbind() {
    ProbeSettingsActivity activity = this.activity;
    // A second unbind throws instead of doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.activity = null;

    activity._deviceNameView = null;
    activity._probeRadioBlueView = null;
    activity._probeRadioGreenView = null;
    activity._probeRadioYellowView = null;
    activity._probeRadioRedView = null;
    activity._closeButton = null;
    activity._reconnectingView = null;
  }
}
