/*
 * Holds optional low and high temperature bounds, both null by default.
 */
package com.syrerex.igrill.data.db.firebase

data class FbRangeThresholds(
  var low: Int? = null,
  var high: Int? = null
)
