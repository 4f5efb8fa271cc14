/*
 * Typed wrapper for a session id string, usually held as the bare String.
 */
package com.syrerex.igrill.usecases

@JvmInline
value class GrillSessionId(val value: String)
