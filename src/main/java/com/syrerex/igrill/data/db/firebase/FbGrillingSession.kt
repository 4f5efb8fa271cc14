/*
 * Mutable Firebase record of one grilling session, covering its timing, cook setup, results, user
 * feedback and loose device and app metadata maps. Every property is nullable and defaults to
 * null, so Firebase can build it without arguments and leave absent fields null.
 */
package com.syrerex.igrill.data.db.firebase

data class FbGrillingSession(var name : String? = null,
                             var startAt : Long? = null,
                             var endAt : Long? = null,
                             var cookSetup : PresetCookSetUp? = null,
                             var peakTemp : Int? = null,
                             var favorite : Boolean? = null,
                             var rating : Int? = null,
                             var notes : String? = null,
                             var device : Map<String, Any>? = null,
                             var app : Map<String, String>? = null)
