/*
 * Non-fatal API failure that wraps an optional underlying cause.
 */
package com.syrerex.igrill.api

class NotFoundException(cause: Throwable? = null): ApiException(cause)
