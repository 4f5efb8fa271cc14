/*
 * Fatal failure built on the base type, outside the API hierarchy.
 */
package com.syrerex.igrill.api

class ThrottleException(cause: Throwable? = null): BaseException(cause, true)
