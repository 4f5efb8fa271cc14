/*
 * Mutable record of one grilling session; every property defaults to null, so an empty instance
 * can be built and filled afterward.
 */
package com.syrerex.igrill.data.db.firebase

data class FbGrillingSessionWithId(
    var id: String? = null,
    var name: String? = null,
    var startAt: Long? = null,
    var endAt: Long? = null,
    var cookSetup: FbGrillingSessionCookSetUp? = null,
    var peakTemp: Int? = null,
    var favorite: Boolean? = null,
    var rating: Int? = null,
    var notes: String? = null,
    var device: Map<String, Any>? = null,
    var app: Map<String, String>? = null
)
