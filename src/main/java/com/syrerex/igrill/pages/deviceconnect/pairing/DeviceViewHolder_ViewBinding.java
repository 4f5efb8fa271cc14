/*
 * Finds the five views of one device page by id, each required and cast to its field type, and
 * clears them all on unbind.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceViewHolder target;

  public DeviceViewHolder_ViewBinding(DeviceViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view class fails here, when the holder is created.
    target._deviceNameView = Utils.findRequiredViewAsType(source, R.id.device_name, "field '_deviceNameView'", TextView.class);
    target._deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field '_deviceImage'", ImageView.class);
    target._deviceConnectionStateTextView = Utils.findRequiredViewAsType(source, R.id.device_connection_state_text, "field '_deviceConnectionStateTextView'", TextView.class);
    target._deviceConnectionStateImageView = Utils.findRequiredViewAsType(source, R.id.device_connection_state_icon, "field '_deviceConnectionStateImageView'", ImageView.class);
    target._deviceConnectionStateProgressCircle = Utils.findRequiredViewAsType(source, R.id.device_connection_state_progress, "field '_deviceConnectionStateProgressCircle'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DeviceViewHolder target = this.target;
    // Only one unbind is allowed, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, calling bind on the holder would throw NullPointerException.
    target._deviceNameView = null;
    target._deviceImage = null;
    target._deviceConnectionStateTextView = null;
    target._deviceConnectionStateImageView = null;
    target._deviceConnectionStateProgressCircle = null;
  }
}
