/*
 * Non-fatal API failure wrapping an optional cause, null by default.
 */
package com.syrerex.igrill.api

class InvalidInputException(cause: Throwable? = null): ApiException(cause)
