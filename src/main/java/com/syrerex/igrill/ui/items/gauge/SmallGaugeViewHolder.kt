/*
 * Compact gauge row on the same base class. In each state it only swaps the gauge's masked and top
 * drawables between peak and range styles and sets no temperature text. After the base dispatch,
 * bind sets the current unit label.
 */
package com.syrerex.igrill.ui.items.gauge

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrerex.igrill.R
import com.syrerex.igrill.mvp.probe.GrillSession
import com.syrerex.igrill.mvp.probe.ProbeState
import com.syrerex.igrill.ui.views.Gauge
import com.syrerex.igrill.utils.MeasurementUnitHelper

class SmallGaugeViewHolder(
    itemView: View,
    measurementUnitHelper: MeasurementUnitHelper,
) : TemperatureGaugeViewHolder(itemView, measurementUnitHelper) {
    companion object {
        @JvmStatic
        fun getLayoutId(): Int {
            return R.layout.item_gauge_disconnected_small
        }
    }

    /**
     * Unplugged looks the same as peak here. showPeakTemperature never reads probeViewModel, so
     * calling it before that field is assigned works.
     */
    override fun showUnplugged() {
        showPeakTemperature()
    }

    override fun showPeakTemperature() {
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setMaskedLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_background_small)
        )
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setTopLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_top_small)
        )
    }

    /**
     * Range differs from peak only in the drawables, since no min or max text is set here.
     */
    override fun showTemperatureRange() {
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setMaskedLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_range_background_small)
        )
        itemView.findViewById<Gauge>(R.id.temperature_gauge).setTopLayer(
            ContextCompat.getDrawable(itemView.context, R.drawable.temperature_range_top_small)
        )
    }

    override fun bind(data: GrillSession<ProbeState>) {
        super.bind(data)
        // Runs after super.bind, so it applies in every state.
        val unitTextView = itemView.findViewById<TextView>(R.id.current_temperature_unit)
        measurementUnitHelper.setUnitText(unitTextView)
    }
}
