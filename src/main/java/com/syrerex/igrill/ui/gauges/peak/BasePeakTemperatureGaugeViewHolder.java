/*
 * Binds a probe session in the cooking state to the shared peak-gauge views: current and target
 * temperature, their units and the gauge arc. bind reads the session once, derives whether a
 * cooking state exists and whether it is overcooked, and from these chooses text colour,
 * visibility and gauge progress. Subclasses supply the gauge background drawable through
 * getGaugeBackground, which bind calls on every update.
 */
package com.syrerex.igrill.ui.gauges.peak;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

/**
 * The five view fields are set by the matching generated binding class, so a layout used with this
 * holder must contain all five view ids.
 */
class BasePeakTemperatureGaugeViewHolder extends ProbeViewHolder<ProbeState.CookingState> {

    @BindView(R.id.current_temperature_text) TextView _currentTemperatureText;
    @BindView(R.id.current_temperature_unit) TextView _currentTemperatureUnit;
    @BindView(R.id.temperature_gauge) Gauge _temperatureGauge;
    @BindView(R.id.target_temperature_text) TextView _targetTemperatureText;
    @BindView(R.id.target_temperature_unit) TextView _targetTemperatureUnit;

    BasePeakTemperatureGaugeViewHolder(View view) {
        super(view);
    }

    /**
     * A missing cooking state counts as not overcooked, so the primary text colour is used, the
     * gauge is disabled at zero progress and both target views are hidden.
     */
    @Override public void bind(GrillSession<ProbeState.CookingState> itemViewModel) {
        super.bind(itemViewModel);

        ProbeState.CookingState cookingState = itemViewModel.getGrillInfo();
        Context context = _currentTemperatureText.getContext();
        boolean hasCookingState = cookingState != null;
        boolean overcooked = hasCookingState && cookingState.overcooked();

        @ColorRes int color = overcooked ? R.color.overcooked: R.color.textColorPrimary;
        int colorStateList = ContextCompat.getColor(context, color);

        _currentTemperatureText.setTextColor(colorStateList);
        // The current reading comes from the session temperature, so it is filled in even when there is
        // no cooking state.
        _currentTemperatureText.setText(formatCurrentText(itemViewModel, context));
        _currentTemperatureUnit.setTextColor(colorStateList);
        _temperatureGauge.setEnabled(hasCookingState);
        // Chosen by the subclass from the overcooked flag, so the background swaps whenever that
        // flag changes between binds.
        _temperatureGauge.setMaskedLayer(getGaugeBackground(overcooked, context));
        _temperatureGauge.setProgress(getProgress(itemViewModel));
        _targetTemperatureText.setVisibility(hasCookingState ? View.VISIBLE : View.GONE);
        _targetTemperatureText.setTextColor(colorStateList);
        _targetTemperatureText.setText(formatTargetText(cookingState, context));
        _targetTemperatureUnit.setVisibility(hasCookingState ? View.VISIBLE : View.GONE);
        _targetTemperatureUnit.setTextColor(colorStateList);
    }

    // Subclasses supply the gauge background
    protected  Drawable getGaugeBackground(boolean overcooked, Context context) {
        // The base version throws a NullPointerException, so any concrete subclass must override
        // this before bind is called; both peak holders do.
        throw null;
    }

    /**
     * Falls back to 0 when there is no cooking state, matching the disabled gauge set in bind.
     */
    private float getProgress(GrillSession<ProbeState.CookingState> cookingGrillSession) {
        ProbeState.CookingState cookingState = cookingGrillSession.getGrillInfo();
        if (cookingState == null) return 0;
        return cookingState.progress();
    }

    private String formatCurrentText(GrillSession<ProbeState.CookingState> cookingGrillSession, Context context) {
        return context.getString(R.string.temperature_text, cookingGrillSession.getTemperature());
    }

    /**
     * Returns an empty string for a missing state; the target views are hidden in that case
     * anyway.
     */
    private String formatTargetText(ProbeState.CookingState cookingState, Context context) {
        if (cookingState == null) {
            return "";
        } else {
            return context.getString(R.string.temperature_text, cookingState.targetTemperature());
        }
    }

}
