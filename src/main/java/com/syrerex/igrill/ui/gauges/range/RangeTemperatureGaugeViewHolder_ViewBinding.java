/*
 * Adds binding and release of the min and max range labels on top of the base range binding.
 */
package com.syrerex.igrill.ui.gauges.range;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class RangeTemperatureGaugeViewHolder_ViewBinding extends BaseRangeTemperatureGaugeViewHolder_ViewBinding {
  private RangeTemperatureGaugeViewHolder target;

  @UiThread
  public RangeTemperatureGaugeViewHolder_ViewBinding(RangeTemperatureGaugeViewHolder target,
      View source) {
    // Shared range views are bound by the base constructor before the two label views.
    super(target, source);

    this.target = target;

    target._minTemperatureText = Utils.findRequiredViewAsType(source, R.id.min_temperature_text, "field '_minTemperatureText'", TextView.class);
    target._maxTemperatureText = Utils.findRequiredViewAsType(source, R.id.max_temperature_text, "field '_maxTemperatureText'", TextView.class);
  }

  /**
   * Clears the subclass fields before handing off to the base unbind.
   */
  @Override
  public void unbind() {
    RangeTemperatureGaugeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._minTemperatureText = null;
    target._maxTemperatureText = null;

    super.unbind();
  }
}
