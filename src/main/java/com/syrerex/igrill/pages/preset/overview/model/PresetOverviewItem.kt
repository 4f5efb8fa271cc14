/*
 * Row types for a preset overview list: a titled section header, a preset entry with display
 * strings, tracker data and an optional subtitle, and a separator singleton.
 */
package com.syrerex.igrill.pages.preset.overview.model

import com.syrerex.igrill.presettracker.PresetTrackerData

sealed class PresetOverviewItem {
    data class SectionHeader(val title: String) : PresetOverviewItem()
    data class Preset(
            val id: String,
            val title: String,
            val temperature: String,
            val measurementUnit: String,
            val trackerData: PresetTrackerData,
            val subtitle: String? = null) : PresetOverviewItem()
    object Separator : PresetOverviewItem()
}
