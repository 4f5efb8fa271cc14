/*
 * Binds the back_button view from the source into GrillEditActivity._backButton, and unbind sets
 * it back to null. findRequiredViewAsType fails during binding if the view is missing or is not an
 * ImageView.
 */
package com.syrerex.igrill.pages.grillsetup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class GrillEditActivity_ViewBinding implements Unbinder {
  private GrillEditActivity target;

  public GrillEditActivity_ViewBinding(GrillEditActivity target, View source) {
    this.target = target;

    target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrillEditActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._backButton = null;
  }
}
