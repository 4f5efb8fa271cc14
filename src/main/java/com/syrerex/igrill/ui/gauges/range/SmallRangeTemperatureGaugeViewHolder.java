/*
 * Compact range gauge without range labels, whose unit label follows the session rather than
 * MeasurementUnitHelper.
 */
package com.syrerex.igrill.ui.gauges.range;

import android.view.View;

import com.syrerex.igrill.R;
import com.syrerex.igrill.mvp.probe.GrillSession;

/**
 * Compact range gauge. The unit label shows the session's unit label.
 */
public class SmallRangeTemperatureGaugeViewHolder extends BaseRangeTemperatureGaugeViewHolder {

    public static int getLayoutResId(){
            return R.layout.item_gauge_range_small;
        }

    public SmallRangeTemperatureGaugeViewHolder(View view) {
        super(view);
    }

    @Override public void bind(GrillSession grillSession) {
        super.bind(grillSession);
        // Set on every bind, even when the base bind returned early without range state.
        _currentTemperatureUnit.setText(grillSession.getUnitLabel());
    }

}
