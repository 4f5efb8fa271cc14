/*
 * API failure always marked fatal, wrapping an optional cause.
 */
package com.syrerex.igrill.api

class TimeoutException2(cause: Throwable? = null): ApiException(cause, true)
