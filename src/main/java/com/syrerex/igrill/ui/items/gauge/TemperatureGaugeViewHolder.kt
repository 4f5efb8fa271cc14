/*
 * Template for gauge rows: bind records the context, disables the gauge, and hands off to one of
 * three subclass hooks chosen by the session's grillInfo.
 */
package com.syrerex.igrill.ui.items.gauge

import android.content.Context
import android.view.View
import android.widget.TextView
import com.syrerex.igrill.R
import com.syrerex.igrill.gauge.ProbeViewHolder
import com.syrerex.igrill.mvp.probe.GrillSession
import com.syrerex.igrill.mvp.probe.ProbeState
import com.syrerex.igrill.ui.views.Gauge
import com.syrerex.igrill.utils.MeasurementUnitHelper

abstract class TemperatureGaugeViewHolder(
    val itemView: View,
    protected val measurementUnitHelper: MeasurementUnitHelper,
) : ProbeViewHolder<ProbeState>(itemView) {
    /**
     * Assigned only when grillInfo is non-null. A holder first bound unplugged leaves it unset,
     * and a recycled holder keeps its previous session.
     */
    protected lateinit var probeViewModel: GrillSession<ProbeState>
    protected lateinit var context: Context

    override fun bind(data: GrillSession<ProbeState>) {
        super.bind(data)
        val textCurrentTemperature = itemView.findViewById<TextView>(R.id.current_temperature)
        // Captured before the dispatch so every hook, showUnplugged included, can use it.
        context = textCurrentTemperature.context
        val gauge = itemView.findViewById<Gauge>(R.id.temperature_gauge)
        gauge.isEnabled = false

        if (data.grillInfo == null) {
            showUnplugged()
        } else {
            probeViewModel = data
            // Any non-null state other than TemperatureRangeState goes to the peak hook.
            if (data.grillInfo is ProbeState.TemperatureRangeState) {
                showTemperatureRange()
            } else {
                showPeakTemperature()
            }
        }
    }

    abstract fun showUnplugged()

    abstract fun showPeakTemperature()

    abstract fun showTemperatureRange()
}
