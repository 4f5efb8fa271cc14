/*
 * Formats a session's elapsed time and its target temperature text. The duration is computed
 * synchronously from the session timestamps. Targets come back as Singles, because the unit
 * manager returns display values as Singles.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.CookSetup
import com.syrerex.igrill.chartdata.ProbeConfiguration
import com.syrerex.igrill.chartdata.GrillingSession
import com.syrerex.igrill.repository.GrillGuideRepository
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.repository.StringFormatter
import rx.Single
import rx.functions.Func1
import rx.functions.Func2

class SessionTextFormatter(
    private val stringsRepository: StringFormatter,
    private val unitSystemRepository: MeasurementUnitManager,
    private val grillGuideRepository: GrillGuideRepository,
) {

    /**
     * Picks the largest unit present: 3725 s gives 1 hour and 2 minutes; 125 s gives only 2
     * minutes, dropping the remaining 5 seconds; 45 s uses the seconds form.
     */
    fun formatDuration(session: GrillingSession): String {
        val totalSeconds = getDurationSeconds(session)
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 60 / 60
        return when {
            hours > 0 -> stringsRepository.formatString(R.string.grill_session_duration, hours, minutes)
            minutes > 0 -> stringsRepository.formatString(R.string.grill_session_duration_minutes_only, minutes)
            else -> stringsRepository.formatString(R.string.grill_session_duration_seconds_only, totalSeconds)
        }
    }

    /**
     * Targets are bare numbers with no unit. A range zips both conversions and joins them with the
     * range string, and a doneness setup converts the guide's target after the lookup.
     */
    fun formatTargetText(session: GrillingSession): Single<String> = when (val cookSetup = session.cookSetup) {
        is CookSetup.ByCorePeak -> unitSystemRepository.getDisplayValue(cookSetup.target)
            .map(Func1<Int, String> { it.toString() })
        is CookSetup.ByAmbientPeak -> unitSystemRepository.getDisplayValue(cookSetup.target)
            .map(Func1<Int, String> { it.toString() })
        is CookSetup.ByRange -> Single.zip(
            unitSystemRepository.getDisplayValue(cookSetup.low),
            unitSystemRepository.getDisplayValue(cookSetup.high),
            Func2<Int, Int, Pair<Int, Int>> { low, high -> Pair(low, high) }
        )
            .map(Func1<Pair<Int, Int>, String> { (low, high) -> stringsRepository.formatString(R.string.temperature_text_range, low, high) })
        is CookSetup.ByDoneness -> grillGuideRepository
            .getGrillGuide(cookSetup.categoryId, cookSetup.subCategoryId, cookSetup.donenessLevelKey)
            .flatMap(Func1<ProbeConfiguration, Single<Int>> { guide -> unitSystemRepository.getDisplayValue(guide.targetTemperature) })
            .map(Func1<Int, String> { it.toString() })
    }

    /**
     * Integer division by 1000, so partial seconds are dropped.
     */
    private fun getDurationSeconds(session: GrillingSession): Long = (session.endAt - session.startAt) / 1000
}
