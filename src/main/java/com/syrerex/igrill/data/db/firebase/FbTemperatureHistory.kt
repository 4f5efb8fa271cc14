/*
 * Holds a temperature history as an optional Firestore binary blob.
 */
package com.syrerex.igrill.data.db.firebase

import com.google.firebase.firestore.Blob

data class FbTemperatureHistory(
  var temps: Blob? = null
)
