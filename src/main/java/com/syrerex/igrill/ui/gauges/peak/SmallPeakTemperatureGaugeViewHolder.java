package com.syrerex.igrill.ui.gauges.peak;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;

/**
 * Compact peak gauge. The unit labels show the session's unit label.
 */
public class SmallPeakTemperatureGaugeViewHolder extends BasePeakTemperatureGaugeViewHolder {

    public SmallPeakTemperatureGaugeViewHolder(View view) {
        super(view);
    }

    public static int getLayoutResId(){
            return R.layout.item_gauge_peak_small;
        }

    @Override protected Drawable getGaugeBackground(boolean overcooked, Context context) {
        return ContextCompat.getDrawable(context, overcooked ? R.drawable.temperature_background_small_overcooked : R.drawable.temperature_background_small);
    }

    @Override public void bind(GrillSession<ProbeState.CookingState> itemViewModel) {
        super.bind(itemViewModel);
        // The unit label is reapplied on every bind because the holder may be rebound to another
        // session.
        _currentTemperatureUnit.setText(itemViewModel.getUnitLabel());
        _targetTemperatureUnit.setText(itemViewModel.getUnitLabel());

    }
}
