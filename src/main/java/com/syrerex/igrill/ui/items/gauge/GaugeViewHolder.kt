/*
 * Full-size gauge row that fills the hooks of TemperatureGaugeViewHolder. The base bind picks
 * showUnplugged, showPeakTemperature or showTemperatureRange from the session's grillInfo, and
 * this bind then sets the current temperature unit label. Each branch swaps the gauge's masked and
 * top drawables and shows exactly one of the peak and range label groups. Unplugged reuses the
 * peak layout, with a placeholder text in place of the target number.
 */
package com.syrerex.igrill.ui.items.gauge

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.syrerex.igrill.R
import com.syrerex.igrill.mvp.probe.GrillSession
import com.syrerex.igrill.mvp.probe.ProbeState
import com.syrerex.igrill.ui.views.Gauge
import com.syrerex.igrill.utils.MeasurementUnitHelper

class GaugeViewHolder(
    itemView: View,
    measurementUnitHelper: MeasurementUnitHelper,
) : TemperatureGaugeViewHolder(itemView, measurementUnitHelper) {
    companion object {
        @JvmStatic
        fun getLayoutId(): Int {
            return R.layout.item_gauge_disconnected
        }
    }

    /**
     * Called when grillInfo is null, before probeViewModel is assigned, so it uses only context
     * and the placeholder string.
     */
    override fun showUnplugged() {
        val text = context.getString(R.string.temperature_text_unplugged)
        showTargetTemperature(text)
    }

    /**
     * Reached only after the base bind has stored the session in probeViewModel.
     */
    override fun showPeakTemperature() {
        // The base class sends every non-range grillInfo here, so this cast throws for any subtype
        // other than a CookingState (peak or doneness).
        val text = (probeViewModel.grillInfo as ProbeState.CookingState).targetTemperature().toString()
        showTargetTemperature(text)
    }

    /**
     * The base bind routes here only when grillInfo is a TemperatureRangeState, which the casts
     * below rely on. The state's low and high bounds fill the min and max labels.
     */
    override fun showTemperatureRange() {
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setMaskedLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_range_background)
        )
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setTopLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_range_top)
        )
        val textMinTemperature = itemView.findViewById<TextView>(R.id.min_temperature)
        textMinTemperature.text = (probeViewModel.grillInfo as ProbeState.TemperatureRangeState)
            .lowTemperature().toString()
        val textMaxTemperature = itemView.findViewById<TextView>(R.id.max_temperature)
        textMaxTemperature.text = (probeViewModel.grillInfo as ProbeState.TemperatureRangeState)
            .highTemperature().toString()
        // Both groups are set on every call, so a recycled holder never keeps labels left over
        // from the other mode.
        itemView.findViewById<Group>(R.id.group_labels_peak).visibility = View.GONE
        itemView.findViewById<Group>(R.id.group_labels_range).visibility = View.VISIBLE
    }

    override fun bind(data: GrillSession<ProbeState>) {
        super.bind(data)
        val tvUnit = itemView.findViewById<TextView>(R.id.current_temperature_unit)
        // Runs after super.bind, so the current unit label is set in every mode, unplugged
        // included.
        measurementUnitHelper.setUnitText(tvUnit)
    }

    /**
     * Shared by the unplugged and peak paths: it sets the peak drawables, the target unit and the
     * target text, and shows the peak label group.
     */
    private fun showTargetTemperature(temperatureText: String) {
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setMaskedLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_background)
        )
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setTopLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_top)
        )
        val textTargetUnit = itemView.findViewById<TextView>(R.id.target_temperature_unit)
        measurementUnitHelper.setUnitText(textTargetUnit)
        val textMinTemperature = itemView.findViewById<TextView>(R.id.target_temperature)
        textMinTemperature.text = temperatureText
        itemView.findViewById<Group>(R.id.group_labels_peak).visibility = View.VISIBLE
        itemView.findViewById<Group>(R.id.group_labels_range).visibility = View.GONE
    }
}
