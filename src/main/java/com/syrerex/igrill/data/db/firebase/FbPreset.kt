/*
 * Preset with an id and name, grouping a grill guide and thresholds, all nullable and null by
 * default.
 */
package com.syrerex.igrill.data.db.firebase

data class FbPreset(
    var presetId: String? = null,
    var peakThreshold: FbPeakThreshold? = null,
    var ambientThreshold: FbPeakThreshold? = null,
    var rangeThresholds: FbRangeThresholds? = null,
    var grillGuide: FbGrillGuide? = null,
    var name: String? = null
)
