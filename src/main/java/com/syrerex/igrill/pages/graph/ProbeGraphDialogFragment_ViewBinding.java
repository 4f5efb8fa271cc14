/*
 * Binds each @BindView field of ProbeGraphDialogFragment to the view with the matching id in the
 * inflated layout. unbind sets all of those fields back to null.
 */
package com.syrerex.igrill.pages.graph;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.temperaturechart.TemperatureChartView;
import com.syrerex.igrill.ui.views.ReconnectingView;

public class ProbeGraphDialogFragment_ViewBinding implements Unbinder {
  private ProbeGraphDialogFragment target;

  /**
   * Each lookup fails with an exception if the id is missing from the layout or the view has a
   * different type. A layout change therefore breaks at bind time rather than later with a null
   * field.
   */
  public ProbeGraphDialogFragment_ViewBinding(ProbeGraphDialogFragment target, View source) {
    this.target = target;

    target._chartView = Utils.findRequiredViewAsType(source, R.id.temperature_chart, "field '_chartView'", TemperatureChartView.class);
    target._currentTemperatureText = Utils.findRequiredViewAsType(source, R.id.temperature_text, "field '_currentTemperatureText'", TextView.class);
    target._currentTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.temperature_unit, "field '_currentTemperatureUnit'", TextView.class);
    target._closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field '_closeButton'", ImageButton.class);
    target._titleText = Utils.findRequiredViewAsType(source, R.id.title, "field '_titleText'", TextView.class);
    target._reconnectingView = Utils.findRequiredViewAsType(source, R.id.reconnecting, "field '_reconnectingView'", ReconnectingView.class);
    target._exportButton = Utils.findRequiredViewAsType(source, R.id.export_button, "field '_exportButton'", ImageButton.class);
    target._colorView = Utils.findRequiredViewAsType(source, R.id.probe_color, "field '_colorView'", ImageView.class);
    target._probeLabelText = Utils.findRequiredViewAsType(source, R.id.probe_label, "field '_probeLabelText'", TextView.class);
    target._loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.load_progress, "field '_loadingProgressBar'", ProgressBar.class);
    target._exportProgressBar = Utils.findRequiredViewAsType(source, R.id.export_progress_bar, "field '_exportProgressBar'", ProgressBar.class);
  }

  /**
   * Can succeed only once, because a second call finds target already null and throws. Clearing
   * this.target first marks the binding as used before the fields are nulled.
   */
  @Override
  public void unbind() {
    ProbeGraphDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which is the case updateTemperatureText
    // guards against.
    target._chartView = null;
    target._currentTemperatureText = null;
    target._currentTemperatureUnit = null;
    target._closeButton = null;
    target._titleText = null;
    target._reconnectingView = null;
    target._exportButton = null;
    target._colorView = null;
    target._probeLabelText = null;
    target._loadingProgressBar = null;
    target._exportProgressBar = null;
  }
}
