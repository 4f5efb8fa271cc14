/*
 * Binds the cook-state sheet's six view fields to views found under a root view, and clears them
 * again. The constructor looks up each id in source, checks its type and assigns it to the target;
 * unbind nulls the same fields and may run only once.
 */
package com.syrerex.igrill.ui.modals.cookstate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CookStateBottomSheet_ViewBinding implements Unbinder {
  private CookStateBottomSheet target;

  public CookStateBottomSheet_ViewBinding(CookStateBottomSheet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so the layout must
    // contain all six ids with matching view classes.
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._body = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.index, "field '_body'", TextView.class);
    target._probeLabel = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.probe_label, "field '_probeLabel'", TextView.class);
    target._probeColor = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.probe_color, "field '_probeColor'", ImageView.class);
    target._gaugeContainer = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.gauge_container, "field '_gaugeContainer'", ViewGroup.class);
    target._positiveButton = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.positive, "field '_positiveButton'", Button.class);
  }

  @Override
  public void unbind() {
    CookStateBottomSheet target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the sheet's references to the old views.
    target._title = null;
    target._body = null;
    target._probeLabel = null;
    target._probeColor = null;
    target._gaugeContainer = null;
    target._positiveButton = null;
  }
}
