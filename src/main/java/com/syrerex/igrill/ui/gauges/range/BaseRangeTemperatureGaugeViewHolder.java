/*
 * Binds a probe session in the temperature-range state to the current temperature text, its unit
 * and the gauge arc. A session without range information makes bind return early, leaving those
 * views as they were. Text colour follows progress: below 0 is cold, above 1 is overcooked, and
 * anything between uses the primary colour.
 */
package com.syrerex.igrill.ui.gauges.range;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.gauge.ProbeViewHolder;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.ui.views.Gauge;
import com.syrerex.igrill.utils.MathUtils;

/**
 * The three view fields are set by BaseRangeTemperatureGaugeViewHolder_ViewBinding.
 */
class BaseRangeTemperatureGaugeViewHolder extends ProbeViewHolder<ProbeState.TemperatureRangeState> {

    @BindView(R.id.current_temperature_text) TextView _currentTemperatureText;
    @BindView(R.id.current_temperature_unit) TextView _currentTemperatureUnit;
    @BindView(R.id.temperature_gauge) Gauge _temperatureGauge;

    BaseRangeTemperatureGaugeViewHolder(View view) {
        super(view);
    }

    @Override public void bind(GrillSession<ProbeState.TemperatureRangeState> grillSession) {
        super.bind(grillSession);

        ProbeState.TemperatureRangeState grillInfo = grillSession.getGrillInfo();
        // Without range state nothing is changed, including the temperature text.
        if(grillInfo == null) {
            return;
        }
        Context context = _currentTemperatureText.getContext();

        // The colour is taken from the unclamped progress, so readings outside the range still
        // change colour.
        @ColorRes int color = colorFor(grillInfo.progress());
        int colorStateList = ContextCompat.getColor(context, color);

        _currentTemperatureText.setTextColor(colorStateList);
        _currentTemperatureText.setText(context.getString(R.string.temperature_text, grillSession.getTemperature()));
        _currentTemperatureUnit.setTextColor(colorStateList);

        // temperature gauge set between 28% and 68% of arc
        float progress = MathUtils.clamp(MathUtils.map(grillInfo.progress(), 0, 1, 0.28f, 0.68f), 0, 1);
        _temperatureGauge.setProgress(progress);
    }

    /**
     * With progress -0.1 this returns cold, with 1.2 overcooked, and with exactly 0 or 1 the
     * primary text colour.
     */
    @ColorRes private int colorFor(float progress) {
        return progress < 0 ? R.color.cold: (progress > 1) ? R.color.overcooked: R.color.textColorPrimary;
    }
}
