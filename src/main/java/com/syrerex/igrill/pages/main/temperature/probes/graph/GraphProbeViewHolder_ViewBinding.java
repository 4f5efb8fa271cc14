/*
 * Connects seven view fields of a GraphProbeViewHolder, the chart and six text and image views, to
 * child views of the source view by resource id. unbind clears all seven and can be called only
 * once. chartBinder is not set here, since it is passed in through the holder's constructor.
 */
package com.syrerex.igrill.pages.main.temperature.probes.graph;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.temperaturechart.TemperatureChartView;

public class GraphProbeViewHolder_ViewBinding implements Unbinder {
  private GraphProbeViewHolder target;

  public GraphProbeViewHolder_ViewBinding(GraphProbeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails straight away if the id is missing from the layout or the view has a
    // different type. A broken layout therefore fails when the binding is built, not later in
    // bind.
    target._chartView = Utils.findRequiredViewAsType(source, R.id.temperature_chart, "field '_chartView'", TemperatureChartView.class);
    target._probeLabelText = Utils.findRequiredViewAsType(source, R.id.probe_label, "field '_probeLabelText'", TextView.class);
    target._temperatureText = Utils.findRequiredViewAsType(source, R.id.temperature, "field '_temperatureText'", TextView.class);
    target._temperatureUnitText = Utils.findRequiredViewAsType(source, R.id.temperature_unit, "field '_temperatureUnitText'", TextView.class);
    target._temperatureThresholdsText = Utils.findRequiredViewAsType(source, R.id.temperature_thresholds, "field '_temperatureThresholdsText'", TextView.class);
    target._temperatureThresholdsUnitText = Utils.findRequiredViewAsType(source, R.id.temperature_thresholds_unit, "field '_temperatureThresholdsUnitText'", TextView.class);
    target._colorView = Utils.findRequiredViewAsType(source, R.id.probe_color, "field '_colorView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GraphProbeViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the holder's bind and its Rx callbacks must not run until it is
    // bound again, or they would touch missing views.
    target._chartView = null;
    target._probeLabelText = null;
    target._temperatureText = null;
    target._temperatureUnitText = null;
    target._temperatureThresholdsText = null;
    target._temperatureThresholdsUnitText = null;
    target._colorView = null;
  }
}
