/*
 * Connects the five view fields of a GaugeProbeViewHolder to child views of the source view,
 * looked up by resource id. unbind clears them again, and it can be called only once.
 */
package com.syrerex.igrill.pages.main.temperature.probes.gauge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class GaugeProbeViewHolder_ViewBinding implements Unbinder {
  private GaugeProbeViewHolder target;

  public GaugeProbeViewHolder_ViewBinding(GaugeProbeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has a
    // different type, so layout mistakes show up when the binding is built.
    target._titleView = Utils.findRequiredViewAsType(source, R.id.heading, "field '_titleView'", TextView.class);
    target._donenessTitleView = Utils.findRequiredViewAsType(source, R.id.heading_doneness, "field '_donenessTitleView'", TextView.class);
    target._subtitleView = Utils.findRequiredViewAsType(source, R.id.sub_heading, "field '_subtitleView'", TextView.class);
    target._colorView = Utils.findRequiredViewAsType(source, R.id.probe_color, "field '_colorView'", ImageView.class);
    target._gaugeContainer = Utils.findRequiredViewAsType(source, R.id.gauge_container, "field '_gaugeContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    GaugeProbeViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._titleView = null;
    target._donenessTitleView = null;
    target._subtitleView = null;
    target._colorView = null;
    target._gaugeContainer = null;
  }
}
