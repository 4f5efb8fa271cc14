/*
 * Turns a list of grill presets into the flat row list for the preset overview, emitted as one
 * list. buildSections groups presets by probe type into titled sections; observeSections converts
 * each preset with the function for its kind, puts each section's header first and appends a
 * separator when any rows exist. Peak and range rows are computed from the preset alone in
 * deferred callables, while doneness rows first look up a grill guide. Each converter reads the
 * current display unit while building its row, so the value and the label use the same unit.
 */
package com.syrerex.igrill.pages.preset.overview

import com.syrerex.igrill.R
import com.syrerex.igrill.chartdata.GrillDonenessPreset as DonenessPreset
import com.syrerex.igrill.chartdata.GrillPeakPreset
import com.syrerex.igrill.chartdata.GrillPreset
import com.syrerex.igrill.chartdata.GrillRangePreset
import com.syrerex.igrill.connection.ProbeType
import com.syrerex.igrill.connection.UnitSystem as TemperatureUnit
import com.syrerex.igrill.repository.GrillGuideRepository
import com.syrerex.igrill.repository.MeasurementUnitManager
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem.Preset as PresetItem
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem.SectionHeader
import com.syrerex.igrill.presettracker.PresetTrackerData
import com.syrerex.igrill.utils.MeasurementUnitHelper
import rx.Observable

class PresetOverviewProvider(
        private val unitSystemRepository: MeasurementUnitManager,
        private val grillGuideRepository: GrillGuideRepository,
        private val stringsRepository: StringFormatter,
        private val measurementUnitHelper: MeasurementUnitHelper
) {

    fun observeSections(grillPresets: List<GrillPreset>): Observable<List<PresetOverviewItem>> {
        // concatMap keeps sections in sorted order with each header first; within a section
        // flatMap merges the per-preset observables, so row order follows their emissions. A
        // preset without an id throws inside flatMap, which ends the stream with an error.
        return Observable.from(buildSections(grillPresets))
                .concatMap { section ->
                    Observable.from(section.presets)
                            .flatMap<PresetOverviewItem> { grillPreset ->
                                when (grillPreset) {
                                    is GrillPeakPreset -> peakPresetItem(grillPreset)
                                    is GrillRangePreset -> rangePresetItem(grillPreset)
                                    is DonenessPreset -> donenessPresetItem(grillPreset)
                                }
                            }
                            .startWith(SectionHeader(section.title))
                }
                .toList()
                .map(::addFooter)
    }

    private fun buildSections(grillPresets: List<GrillPreset>): List<Section> {
        // Peak presets go under their own sessionType, range presets always under AMBIENT and
        // doneness presets always under CORE; for example a CORE peak preset, a range preset and a
        // doneness preset give two groups, AMBIENT with the range preset and CORE with the other
        // two in input order.
        return grillPresets.groupBy { preset ->
            when (preset) {
                is GrillPeakPreset -> preset.sessionType
                is GrillRangePreset -> ProbeType.AMBIENT
                is DonenessPreset -> ProbeType.CORE
            }
        }
                .toSortedMap()
                .map { (probeType, presets) ->
                    val title = when (probeType) {
                        ProbeType.AMBIENT -> stringsRepository.formatString(R.string.presets_overview_section_ambient)
                        ProbeType.CORE -> stringsRepository.formatString(R.string.presets_overview_section_core)
                    }

                    Section(title, presets)
                }
    }

    private fun addFooter(items: List<PresetOverviewItem>): List<PresetOverviewItem> {
        val sections = items.toMutableList()
        // An empty input yields an empty list with no separator.
        if (sections.isNotEmpty()) {
            sections.add(PresetOverviewItem.Separator)
        }
        return sections
    }

    private fun peakPresetItem(preset: GrillPeakPreset): Observable<out PresetItem> {
        // A missing id throws as soon as the converter is called, not later inside the callable.
        val id = preset.id ?: throw NullPointerException("preset has no id")
        return Observable.fromCallable {
            val temperature: Int = unitSystemRepository.toDisplayValue(preset.targetTemperature)
            val unit: TemperatureUnit = unitSystemRepository.loadUnit()
            val trackerData = PresetTrackerData.peak(temperature.toLong(), unit)

            PresetItem(id, preset.title, temperature.toString(), measurementUnitHelper.getUnitLabel(unit), trackerData)
        }
    }

    private fun rangePresetItem(preset: GrillRangePreset): Observable<out PresetItem> {
        val id = preset.id ?: throw NullPointerException("preset has no id")
        return Observable.fromCallable {
            val low = unitSystemRepository.toDisplayValue(preset.lowTemperature)
            val high = unitSystemRepository.toDisplayValue(preset.highTemperature)
            val unit: TemperatureUnit = unitSystemRepository.loadUnit()
            val trackerData = PresetTrackerData.range(low.toString(), high.toString(), unit)

            // Shows both converted bounds in one string, e.g. 110 and 135 become "110 - 135".
            PresetItem(id, preset.title, "%s - %s".format(low, high), measurementUnitHelper.getUnitLabel(unit), trackerData)
        }
    }

    private fun donenessPresetItem(preset: DonenessPreset): Observable<out PresetItem> {
        val id = preset.id ?: throw NullPointerException("preset has no id")
        return grillGuideRepository.getGrillGuide(preset.foodCategory, preset.foodSubCategory, preset.doneness)
                .map { grillGuide ->
                    val doneness = grillGuide.doneness
                    // The row title and tracker data come from the guide's doneness rather than
                    // the preset's own title, the temperature is the guide's target, and the food
                    // subcategory title is passed as the extra text.
                    val name = doneness.name
                    val temperature = unitSystemRepository.toDisplayValue(grillGuide.targetTemperature).toString()
                    val unit = unitSystemRepository.loadUnit()
                    val unitText = measurementUnitHelper.getUnitLabel(unit)

                    val trackerData = PresetTrackerData.doneness(doneness.id)

                    PresetItem(id, name, temperature, unitText, trackerData, grillGuide.foodSubCategory.title)
                }.toObservable()
    }

    // Returns the map entries as pairs, sorted by key.
    private fun <K : Comparable<K>, V> Map<K, V>.toSortedMap(): List<Pair<K, V>> =
            this.entries.map {
                Pair(it.key, it.value)
            }.sortedBy(Pair<K, V>::first)

    /**
     * One group in sorted output: a header title resolved from string resources and the presets
     * that share that probe type.
     */
    private data class Section(
            val title: String,
            val presets: List<GrillPreset>
    )
}
