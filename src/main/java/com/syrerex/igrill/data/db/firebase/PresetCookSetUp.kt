/*
 * Models a stored preset as a sealed class, so each preset is exactly one of four setups, each
 * with its own mutable name.
 */
package com.syrerex.igrill.data.db.firebase

// A preset cook setup: one kind of target plus an optional name.
sealed class PresetCookSetUp {
  abstract var name: String?
  
  data class PresetCookSetUpGrillGuide(
    var grillGuide: FbGrillGuide,
    override var name: String? = null
  ) : PresetCookSetUp()

  data class PresetCookSetUpPeakThreshold(
    var peakThreshold: FbPeakThreshold,
    override var name: String? = null
  ) : PresetCookSetUp()

  /**
   * The ambient variant reuses the FbPeakThreshold type, not a separate ambient type.
   */
  data class PresetCookSetUpAmbientThreshold(
    var ambientThreshold: FbPeakThreshold,
    override var name: String? = null
  ) : PresetCookSetUp()

  data class PresetCookSetUpRangeThreshold(
    var rangeThresholds: FbRangeThresholds,
    override var name: String? = null
  ) : PresetCookSetUp()
}
