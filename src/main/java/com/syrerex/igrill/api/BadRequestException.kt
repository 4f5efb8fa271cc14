/*
 * Non-fatal API failure for a rejected request, keeping the cause.
 */
package com.syrerex.igrill.api

class BadRequestException(cause: Throwable? = null): ApiException(cause)
