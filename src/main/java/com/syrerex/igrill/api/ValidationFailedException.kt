/*
 * Non-fatal API failure that also carries a list of validation errors.
 */
package com.syrerex.igrill.api

class ValidationFailedException(
    cause: Throwable?,
    val errors: List<ValidationError>)
: ApiException(cause)
