/*
 * Finds the range-gauge views by id and stores them in the holder, then clears them on unbind.
 * Each binding may be unbound only once; a second unbind throws.
 */
package com.syrerex.igrill.ui.gauges.range;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.Gauge;

public class BaseRangeTemperatureGaugeViewHolder_ViewBinding implements Unbinder {
  private BaseRangeTemperatureGaugeViewHolder target;

  @UiThread
  public BaseRangeTemperatureGaugeViewHolder_ViewBinding(
      BaseRangeTemperatureGaugeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target._currentTemperatureText = Utils.findRequiredViewAsType(source, R.id.current_temperature_text, "field '_currentTemperatureText'", TextView.class);
    target._currentTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.current_temperature_unit, "field '_currentTemperatureUnit'", TextView.class);
    target._temperatureGauge = Utils.findRequiredViewAsType(source, R.id.temperature_gauge, "field '_temperatureGauge'", Gauge.class);
  }

  /**
   * Throws IllegalStateException if these bindings were already cleared.
   */
  @Override
  public void unbind() {
    BaseRangeTemperatureGaugeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call is detected.
    this.target = null;

    target._currentTemperatureText = null;
    target._currentTemperatureUnit = null;
    target._temperatureGauge = null;
  }
}
