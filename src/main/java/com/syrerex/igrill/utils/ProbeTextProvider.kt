/*
 * Turns a grill session's connection status and grill info into title and subtitle strings through
 * the string formatter. Titles follow the status, with doneness text while grilling by doneness. A
 * non-null info name takes precedence where it is used. The probe subtitle names the probe number
 * unless the session has a single probe.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.R
import com.syrerex.igrill.connection.GrillState
import com.syrerex.igrill.mvp.probe.ProbeState
import com.syrerex.igrill.mvp.probe.GrillSession
import com.syrerex.igrill.repository.StringFormatter

class ProbeTextProvider(private val stringsRepository: StringFormatter) {

    fun getProbeTitle(probeViewModel: GrillSession<*>): String =
            when(probeViewModel.status) {
                GrillState.DISCONNECTED -> getString(R.string.probe_disconnected_title)
                GrillState.IDLE -> getString(R.string.probe_connected_title)
                // Casts grillInfo to DonenessState on this status alone; any other info type
                // throws ClassCastException.
                GrillState.GRILLING_BY_DONENESS -> (probeViewModel.grillInfo as ProbeState.DonenessState).doneness()
                else -> getSubtitleForProbe(probeViewModel)
            }

    fun getStatusTitle(probeViewModel: GrillSession<*>): String =
        probeViewModel.grillInfo?.name() ?: when(probeViewModel.status) {
            GrillState.DISCONNECTED -> getString(R.string.probe_disconnected_title)
            else -> getString(R.string.probe_connected_title)
        }


    fun getSubtitle(probeViewModel: GrillSession<*>): String = getSubtitleForProbe(probeViewModel)

    fun getGrillInfoText(probeViewModel: GrillSession<*>): String =
        probeViewModel.grillInfo?.name() ?: getSubtitleForProbe(probeViewModel)

    /**
     * Null or non-doneness info yields an empty string.
     */
    fun getDonenessText(probeViewModel: GrillSession<*>): String = when(probeViewModel.grillInfo) {
        is ProbeState.DonenessState -> (probeViewModel.grillInfo as ProbeState.DonenessState).doneness()
        else -> ""
    }

    private fun getSubtitleForProbe(probeViewModel: GrillSession<*>): String =
            if(!probeViewModel.isSingleProbe) {
                // The probe number, for example 2, is passed as a format argument to the subtitle
                // string.
                getString(R.string.probe_subtitle, probeViewModel.probeNumber)
            } else {
                getString(R.string.probe_subtitle_single)
            }

    private fun getString(id: Int, vararg args: Any) = stringsRepository.formatString(id, *args)
}
