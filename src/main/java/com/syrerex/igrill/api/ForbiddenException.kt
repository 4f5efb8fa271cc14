/*
 * API failure always marked fatal, wrapping an optional cause.
 */
package com.syrerex.igrill.api

class ForbiddenException(cause: Throwable? = null): ApiException(cause, true)
