/*
 * Looks up the device image and name views in a root view, stores them in a DeviceViewHolder's
 * fields, and nulls them again on unbind. Each lookup is required, so a layout lacking either id
 * fails when this binding is constructed.
 */
package com.syrerex.igrill.pages.more.support.viewholders;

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

        target._imageView = Utils.findRequiredViewAsType(source, R.id.device_image, "field '_imageView'", ImageView.class);
        target._name = Utils.findRequiredViewAsType(source, R.id.device_name, "field '_name'", TextView.class);
    }

    @Override
    public void unbind() {
        DeviceViewHolder target = this.target;
        // Clearing target below makes a second unbind hit this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._imageView = null;
        target._name = null;
    }
}
