/*
 * Fatal failure deriving directly from the base, not the API type.
 */
package com.syrerex.igrill.api

class CancelledException(cause: Throwable?) : BaseException(cause, true)
