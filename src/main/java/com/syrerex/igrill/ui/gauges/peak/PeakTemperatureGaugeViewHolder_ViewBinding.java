/*
 * Extends the base peak binding to also bind and release the doneness label view.
 */
package com.syrerex.igrill.ui.gauges.peak;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class PeakTemperatureGaugeViewHolder_ViewBinding extends BasePeakTemperatureGaugeViewHolder_ViewBinding {
  private PeakTemperatureGaugeViewHolder target;

  @UiThread
  public PeakTemperatureGaugeViewHolder_ViewBinding(PeakTemperatureGaugeViewHolder target,
      View source) {
    // The base constructor binds the shared temperature views first, then this class adds the
    // doneness view.
    super(target, source);

    this.target = target;

    target._currentDonenessText = Utils.findRequiredViewAsType(source, R.id.doneness, "field '_currentDonenessText'", TextView.class);
  }

  /**
   * Clears the subclass field first, then lets the base binding clear the shared fields and its
   * own target.
   */
  @Override
  public void unbind() {
    PeakTemperatureGaugeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._currentDonenessText = null;

    super.unbind();
  }
}
