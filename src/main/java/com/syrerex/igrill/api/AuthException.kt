/*
 * API failure that always sets the inherited fatal flag to true.
 */
package com.syrerex.igrill.api

class AuthException (cause: Throwable? = null): ApiException(cause, true)
