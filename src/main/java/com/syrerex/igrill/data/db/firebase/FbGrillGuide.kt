/*
 * Firebase grill-guide record; its all-null defaults give the no-argument constructor that
 * deserialization needs.
 */
package com.syrerex.igrill.data.db.firebase

data class FbGrillGuide(var category : String? = null,
                        var subcategory : String? = null,
                        var doneness : String? = null)
