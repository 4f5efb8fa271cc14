/*
 * Open API failure type whose fatal flag defaults to false.
 */
package com.syrerex.igrill.api

open class ApiException(
    cause: Throwable? = null,
    override val isFatal: Boolean = false
) : BaseException(cause, isFatal)
