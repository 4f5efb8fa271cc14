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
        // getImageResId() is used as a drawable resource id and getNameResId() as a string resource id,
        // so both must hold valid ids.
        _imageView.setImageDrawable(ContextCompat.getDrawable(context, probeReading.getImageResId()));
        _name.setText(context.getString(probeReading.getNameResId()));
    }
}
