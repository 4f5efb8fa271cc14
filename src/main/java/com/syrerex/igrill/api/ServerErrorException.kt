/*
 * API failure always marked fatal, wrapping an optional cause.
 */
package com.syrerex.igrill.api

class ServerErrorException(cause: Throwable? = null): ApiException(cause, true)
