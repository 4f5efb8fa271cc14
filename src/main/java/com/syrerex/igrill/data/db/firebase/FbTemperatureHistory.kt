package com.syrerex.igrill.data.db.firebase

import com.google.firebase.firestore.a_2

/**
 * temps defaults to null, which also gives the class a no-argument constructor.
 */
data class FbTemperatureHistory(
  var temps: a_2? = null
)
