/*
 * Sealed root of every failure, carrying a cause and a fatal flag.
 */
package com.syrerex.igrill.api

sealed class BaseException(
    cause: Throwable? = null,
    open val isFatal: Boolean = false
) : Throwable(cause)
