package com.syrerex.igrill.api

/**
 * @param cause cause of the exception, passed directly to the super constructor
 */
class UnknownException(cause: Throwable?) : BaseException(cause)
