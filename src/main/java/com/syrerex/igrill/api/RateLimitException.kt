/*
 * API failure always marked fatal, wrapping an optional cause.
 */
package com.syrerex.igrill.api

class RateLimitException(cause: Throwable? = null): ApiException(cause, true)
