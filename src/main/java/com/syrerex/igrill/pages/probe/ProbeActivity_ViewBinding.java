/*
 * Binds ProbeActivity's view fields to the views in source by resource id and clears them again on
 * unbind. Each lookup is required, so the constructor throws if the layout lacks one of the seven
 * ids or holds a view of another type there.
 */
package com.syrerex.igrill.pages.probe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.ReconnectingView;

public class ProbeActivity_ViewBinding implements Unbinder {
  private ProbeActivity target;

  public ProbeActivity_ViewBinding(ProbeActivity target, View source) {
    this.target = target;

    target._deviceNameView = Utils.findRequiredViewAsType(source, R.id.device_name, "field '_deviceNameView'", TextView.class);
    target._probeSettingsColorButton = Utils.findRequiredViewAsType(source, R.id.probe_settings_color_button, "field '_probeSettingsColorButton'", Button.class);
    target._clearProbeButton = Utils.findRequiredViewAsType(source, R.id.clear_probe_button, "field '_clearProbeButton'", ImageButton.class);
    target._graphButton = Utils.findRequiredViewAsType(source, R.id.graph_button, "field '_graphButton'", Button.class);
    target._graphText = Utils.findRequiredViewAsType(source, R.id.graph_text, "field '_graphText'", TextView.class);
    target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
    target._reconnectingView = Utils.findRequiredViewAsType(source, R.id.reconnecting, "field '_reconnectingView'", ReconnectingView.class);
  }

  @Override
  public void unbind() {
    ProbeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing. The target is cleared first so
    // these bindings cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target._deviceNameView = null;
    target._probeSettingsColorButton = null;
    target._clearProbeButton = null;
    target._graphButton = null;
    target._graphText = null;
    target._backButton = null;
    target._reconnectingView = null;
  }
}
