/*
 * Binds the pulse fragment's two ambient temperature views on top of the probe list bound by the
 * base binding, and clears them again on unbind.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class PulseProbeOverviewFragment_ViewBinding extends ProbeOverviewFragment_ViewBinding {
  /**
   * Kept as its own reference because the base class keeps its target private.
   */
  private PulseProbeOverviewFragment target4;

  public PulseProbeOverviewFragment_ViewBinding(PulseProbeOverviewFragment target4, View source) {
    // The base constructor binds the probe list first, and any missing required view throws.
    super(target4, source);
    this.target4 = target4;

    target4._ambientTemperatureText = Utils.findRequiredViewAsType(source, R.id.ambient_temperature, "field '_ambientTemperatureText'", TextView.class);
    target4._ambientTemperatureUnitText = Utils.findRequiredViewAsType(source, R.id.ambient_temperature_unit, "field '_ambientTemperatureUnitText'", TextView.class);
  }

  @Override
  public void unbind() {
    PulseProbeOverviewFragment target4 = this.target4;
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4._ambientTemperatureText = null;
    target4._ambientTemperatureUnitText = null;

    // Runs after this class's fields are cleared, so the base then clears the probe list.
    super.unbind();
  }
}
