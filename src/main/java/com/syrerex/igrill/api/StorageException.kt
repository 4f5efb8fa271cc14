/*
 * Non-fatal API failure wrapping an optional cause, null by default.
 */
package com.syrerex.igrill.api

class StorageException(cause: Throwable? = null): ApiException(cause)
