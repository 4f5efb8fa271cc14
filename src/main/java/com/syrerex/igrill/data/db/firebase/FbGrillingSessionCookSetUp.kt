/*
 * Nullable Firebase record that groups a session's grill guide with its peak, ambient and range
 * thresholds; absent fields stay null.
 */
package com.syrerex.igrill.data.db.firebase

data class FbGrillingSessionCookSetUp(var grillGuide : FbGrillGuide? = null,
                                      var peakThreshold : FbPeakThreshold? = null,
                                      var ambientThreshold : FbPeakThreshold? = null,
                                      var rangeThresholds : FbRangeThresholds? = null)
