/*
 * Attaches and detaches the title and icon views of a MenuItemViewHolder. The constructor finds
 * both views in the given root and stores them on the holder, and unbind clears them.
 */
package com.syrerex.igrill.pages.more.myweber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuItemViewHolder_ViewBinding implements Unbinder {
  private MenuItemViewHolder target;

  public MenuItemViewHolder_ViewBinding(MenuItemViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or of the wrong type, so the row layout must
    // contain both ids.
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._icon = Utils.findRequiredViewAsType(source, com.syrerex.igrill.R.id.icon, "field '_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuItemViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._icon = null;
  }
}
