/*
 * Full-size peak gauge that adds a doneness label to the shared temperature views. Unit labels are
 * set once from MeasurementUnitHelper when the holder is built, and each bind first runs the base
 * binding and then recolours and fills the doneness text from the same cooking state.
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
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

public class PeakTemperatureGaugeViewHolder extends BasePeakTemperatureGaugeViewHolder {

    public static int getLayoutResId(){
        return R.layout.item_gauge_peak;
    }

    /**
     * Bound by PeakTemperatureGaugeViewHolder_ViewBinding from the doneness id.
     */
    @BindView(R.id.doneness) TextView _currentDonenessText;

    /**
     * The unit views are used right after super(view), so they must already be bound when the base
     * constructor returns.
     */
    public PeakTemperatureGaugeViewHolder(View view, MeasurementUnitHelper measurementUnitHelper) {
        super(view);
        measurementUnitHelper.setUnitText(_currentTemperatureUnit);
        measurementUnitHelper.setUnitText(_targetTemperatureUnit);
    }

    /**
     * Picks the overcooked background when the probe has passed its target, otherwise the normal
     * one.
     */
    @Override protected Drawable getGaugeBackground(boolean overcooked, Context context) {
        return ContextCompat.getDrawable(context, overcooked? R.drawable.temperature_background_overcooked: R.drawable.temperature_background);
    }

    @Override public void bind(GrillSession<ProbeState.CookingState> itemViewModel) {
        super.bind(itemViewModel);

        ProbeState.CookingState cookingState = itemViewModel.getGrillInfo();
        Context context = _currentDonenessText.getContext();

        // Despite its name, invalid is true when a cooking state is present, and it controls
        // whether the doneness label is shown.
        boolean invalid = cookingState != null;
        boolean overcooked = invalid && cookingState.overcooked();

        // Repeats the base colour choice so the doneness label matches the temperature texts.
        @ColorRes int color = overcooked ? R.color.overcooked: R.color.textColorPrimary;
        int colorStateList = ContextCompat.getColor(context, color);

        _currentDonenessText.setVisibility(invalid ? View.VISIBLE : View.GONE);
        _currentDonenessText.setTextColor(colorStateList);
        _currentDonenessText.setText(formatDoneness(cookingState));
    }

    /**
     * Returns the empty string when there is no state, while the label is hidden.
     */
    private String formatDoneness(ProbeState.CookingState cookingState) {
        if (cookingState == null) {
            return "";
        } else {
            return cookingState.currentDoneness();
        }
    }
}
