/*
 * Full-size range gauge that adds low and high range labels to the shared temperature views. The
 * unit label is set once at construction from MeasurementUnitHelper; each bind runs the base
 * binding and then fills the two range limits from the same state.
 */
package com.syrerex.igrill.ui.gauges.range;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

public class RangeTemperatureGaugeViewHolder extends BaseRangeTemperatureGaugeViewHolder {

    public static int getLayoutResId(){
            return R.layout.item_gauge_range;
        }

    /**
     * Bound by RangeTemperatureGaugeViewHolder_ViewBinding from the min and max temperature ids.
     */
    @BindView(R.id.min_temperature_text) TextView _minTemperatureText;
    @BindView(R.id.max_temperature_text) TextView _maxTemperatureText;

    /**
     * Only the current temperature unit is set, since this layout binds no other unit view.
     */
    public RangeTemperatureGaugeViewHolder(View view, MeasurementUnitHelper measurementUnitHelper) {
        super(view);
        measurementUnitHelper.setUnitText(_currentTemperatureUnit);
    }

    @Override
    public void bind(GrillSession<ProbeState.TemperatureRangeState> itemViewModel) {
        super.bind(itemViewModel);
        Context context = _minTemperatureText.getContext();
        ProbeState.TemperatureRangeState cookingState = itemViewModel.getGrillInfo();

        // Without range state the min and max texts keep their previous contents.
        if(cookingState == null) {
            return;
        }

        // Both limits use the same temperature_text format as the current reading.
        _minTemperatureText.setText(context.getString(R.string.temperature_text, cookingState.lowTemperature()));
        _maxTemperatureText.setText(context.getString(R.string.temperature_text, cookingState.highTemperature()));
    }
}
