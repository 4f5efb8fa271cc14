/*
 * Non-fatal API failure wrapping an optional cause, null by default.
 */
package com.syrerex.igrill.api

class ConfigException(cause: Throwable? = null) : ApiException(cause)
