/*
 * API failure always marked fatal, carrying an optional cause.
 */
package com.syrerex.igrill.api

class ServiceException(cause: Throwable? = null): ApiException(cause, true)
