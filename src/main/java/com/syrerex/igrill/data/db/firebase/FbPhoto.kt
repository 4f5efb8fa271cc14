/*
 * Records only an upload flag, immutable and false unless set otherwise.
 */
package com.syrerex.igrill.data.db.firebase

data class FbPhoto(val isUploaded: Boolean = false)
