/*
 * API failure always marked fatal, wrapping an optional cause.
 */
package com.syrerex.igrill.api

class OfflineException(cause: Throwable? = null): ApiException(cause, true)
