/*
 * Holds one nullable integer target; presets use it for peak and ambient thresholds.
 */
package com.syrerex.igrill.data.db.firebase

data class FbPeakThreshold(
    var target: Int? = null
)
