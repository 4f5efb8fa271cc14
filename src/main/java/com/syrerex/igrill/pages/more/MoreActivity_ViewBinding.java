/*
 * Looks up MoreActivity's back button and toolbar title in the given root view and stores them in
 * the activity's fields; unbind sets both fields back to null. If a view is missing or has the
 * wrong type, construction fails.
 */
package com.syrerex.igrill.pages.more;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
    target._toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field '_toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._backButton = null;
    target._toolbarTitle = null;
  }
}
