package com.syrerex.igrill.pages.more.support.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.syrerex.igrill.R;

import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.ui.views.ViewBinder;

/**
 * Binds a ProbeReading to a device row that shows one image and one name.
 */
public class DeviceViewHolder extends ViewBinder<ProbeReading> {

    @BindView(R.id.device_image)
    ImageView _imageView;

    @BindView(R.id.device_name)
    TextView _name;

    public DeviceViewHolder(final View view) {
        super(view);
    }

    @Override
    public void bind(final ProbeReading probeReading) {
        super.bind(probeReading);

        final Context context = getView().getContext();
        // getMinimum() holds the name's string resource id and getMaximum() the image's drawable
        // resource id (ProductInfoProvider creates them in that order).
        _imageView.setImageDrawable(ContextCompat.getDrawable(context, probeReading.getMaximum()));
        _name.setText(context.getString(probeReading.getMinimum()));
    }
}
