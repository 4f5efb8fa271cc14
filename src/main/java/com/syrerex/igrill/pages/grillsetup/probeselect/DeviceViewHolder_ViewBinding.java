/*
 * Connects DeviceViewHolder's image and name fields to the views with ids device_image and
 * device_name inside the page view, and clears both fields again in unbind.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceViewHolder target;

  public DeviceViewHolder_ViewBinding(DeviceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the view is missing or has another
    // type.
    target._imageView = Utils.findRequiredViewAsType(source, R.id.device_image, "field '_imageView'", ImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.device_name, "field '_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._imageView = null;
    target._name = null;
  }
}
