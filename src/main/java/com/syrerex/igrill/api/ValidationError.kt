/*
 * Path and type of one validation problem; equality compares both.
 */
package com.syrerex.igrill.api

data class ValidationError(val path: String, val type: String)
