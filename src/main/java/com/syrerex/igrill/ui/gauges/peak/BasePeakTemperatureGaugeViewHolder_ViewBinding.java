/*
 * Looks up each peak-gauge view by id in the inflated layout and stores it in the holder's fields,
 * then clears those fields again on unbind. A constructed binding must be unbound at most once.
 */
package com.syrerex.igrill.ui.gauges.peak;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.Gauge;

public class BasePeakTemperatureGaugeViewHolder_ViewBinding implements Unbinder {
  private BasePeakTemperatureGaugeViewHolder target;

  @UiThread
  public BasePeakTemperatureGaugeViewHolder_ViewBinding(BasePeakTemperatureGaugeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted field name appears in that error.
    target._currentTemperatureText = Utils.findRequiredViewAsType(source, R.id.current_temperature_text, "field '_currentTemperatureText'", TextView.class);
    target._currentTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.current_temperature_unit, "field '_currentTemperatureUnit'", TextView.class);
    target._temperatureGauge = Utils.findRequiredViewAsType(source, R.id.temperature_gauge, "field '_temperatureGauge'", Gauge.class);
    target._targetTemperatureText = Utils.findRequiredViewAsType(source, R.id.target_temperature_text, "field '_targetTemperatureText'", TextView.class);
    target._targetTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.target_temperature_unit, "field '_targetTemperatureUnit'", TextView.class);
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because the first call cleared
   * target.
   */
  @Override
  public void unbind() {
    BasePeakTemperatureGaugeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure partway still marks these bindings as
    // released.
    this.target = null;

    target._currentTemperatureText = null;
    target._currentTemperatureUnit = null;
    target._temperatureGauge = null;
    target._targetTemperatureText = null;
    target._targetTemperatureUnit = null;
  }
}
