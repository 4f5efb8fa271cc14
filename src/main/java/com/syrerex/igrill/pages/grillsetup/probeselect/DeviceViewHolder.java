/*
 * Fills one device page of the pager. bind passes the model on to ViewBinder.bind, loads the
 * drawable for the model's image resource id, and sets the name text.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.ViewBinder;

public class DeviceViewHolder extends ViewBinder<DeviceViewModel> {

    @BindView(R.id.device_image) ImageView _imageView;
    @BindView(R.id.device_name) TextView _name;

    public DeviceViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(DeviceViewModel device) {
        super.bind(device);

        Context ctx = getView().getContext();

        // The drawable is resolved through the page view's own context.
        _imageView.setImageDrawable(ContextCompat.getDrawable(ctx, device.getImageResId()));
        _name.setText(device.getName());
    }
}
