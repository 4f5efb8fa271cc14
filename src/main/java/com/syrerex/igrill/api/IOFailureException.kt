/*
 * Non-fatal API failure carrying an optional cause, null by default.
 */
package com.syrerex.igrill.api

class IOFailureException(cause: Throwable? = null): ApiException(cause)
