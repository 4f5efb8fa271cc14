/*
 * Turns Apollo GraphQL responses and thrown errors into the app's BaseException types.
 * processResponse checks each response on a Single; if errors are present, the first error's
 * extension code picks an exception to throw. Any failure, whether thrown there or upstream, goes
 * through wrapException. That step passes BaseException instances through unchanged. On success
 * the response's data is emitted.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.gson.stream.MalformedJsonException
import com.syrerex.igrill.api.AuthException
import com.syrerex.igrill.api.BadRequestException
import com.syrerex.igrill.api.BaseException
import com.syrerex.igrill.api.CancelledException
import com.syrerex.igrill.api.ConfigException
import com.syrerex.igrill.api.ConflictException
import com.syrerex.igrill.api.ForbiddenException
import com.syrerex.igrill.api.IOFailureException
import com.syrerex.igrill.api.InvalidInputException
import com.syrerex.igrill.api.NotFoundException
import com.syrerex.igrill.api.OfflineException
import com.syrerex.igrill.api.ParseException
import com.syrerex.igrill.api.RateLimitException
import com.syrerex.igrill.api.RetryException
import com.syrerex.igrill.api.ServerErrorException
import com.syrerex.igrill.api.ServiceException
import com.syrerex.igrill.api.StorageException
import com.syrerex.igrill.api.ThrottleException
import com.syrerex.igrill.api.TimeoutException2 as TimeoutException
import com.syrerex.igrill.api.UnknownException
import com.syrerex.igrill.api.ValidationError
import com.syrerex.igrill.api.ValidationFailedException
import rx.Single
import timber.log.Timber
import java.io.EOFException
import java.io.IOException

/**
 * Returns the same response so calls can be chained; throws a mapped BaseException instead when
 * hasErrors() reports errors.
 */
fun <T> Response<T>.checkResponse() = apply { throwMappedError() }

fun <T> Single<out Response<T>>.processResponse() = mapObservableErrors()

fun Throwable.toAppException(): BaseException = wrapException()

/**
 * checkResponse runs before onErrorResumeNext so its thrown exceptions are caught there too; being
 * BaseException, they come out of toAppException unchanged. The last map runs only for responses
 * without errors.
 */
private fun <T> Single<out Response<T>>.mapObservableErrors() =
        map { it.checkResponse() }
                .onErrorResumeNext { throwable: Throwable -> Single.error(throwable.toAppException()) }
                .map { it.data() as T }

@Suppress("UNCHECKED_CAST")
private fun Error.extensions() = customAttributes()["extensions"] as Map<String, Any>

@Suppress("UNCHECKED_CAST")
private fun <T> Response<T>.firstError() = when {
    hasErrors() -> errors().firstOrNull()
    else -> null
}

@Suppress("UNCHECKED_CAST")
private fun <T> Response<T>.errorCode() = (firstError()).let { it?.extensions() }?.get("code") as? String

@Suppress("UNCHECKED_CAST")
private fun <T> Response<T>.validationErrors(): List<ValidationError> {
    if (!hasErrors()) {
        return listOf()
    }
    errors().firstOrNull { it.extensions()["code"]?.toString() == "validation.error" }?.let { error ->
        return mutableListOf<ValidationError>().apply {
            (error.extensions()["fields"] as List<*>).forEach {
                val field = it as Map<*, *>
                ValidationError(field["path"] as String, field["type"] as String).let(::add)
            }
        }
    }
    return listOf()
}

// Maps the first error's code to the matching exception; unknown or missing codes fall back to ThrottleException.
@Suppress("UNCHECKED_CAST")
private fun <T> Response<T>.throwMappedError() = apply {
    // Responses for which hasErrors() is false pass through without throwing.
    if (!hasErrors()) return@apply
    Timber.e(firstError().toString())
    // Every matched branch throws; a null or unlisted code falls out of the when.
    when (errorCode()) {
        "demandware.invalid_login" -> throw ParseException()
        "demandware.oauth" -> throw ServiceException()
        "demandware.authentication_failed" -> throw ConflictException()
        "authentication.account_deleted" -> throw NotFoundException()
        "authentication.access_denied" -> throw BadRequestException()
        "authentication.invalid_token" -> throw RetryException()
        "authentication.invalid_anonymous_token" -> throw RetryException()
        "context.invalid_api_key" -> throw ServerErrorException()
        "context.missing_api_key" -> throw AuthException()
        "app.not_found" -> throw TimeoutException()
        "context.invalid_country" -> throw RateLimitException()
        "context.missing_locale" -> throw OfflineException()
        "newsletter.invalid_country" -> throw ThrottleException()
        "newsletter.invalid_app_id" -> throw ThrottleException()
        "newsletter.unknown" -> throw ThrottleException()
        "demandware.unknown" -> throw ServiceException()
        "demandware.customer_exists" -> throw ConfigException()
        "demandware.customer_not_found" -> throw StorageException()
        "demandware.empty_data" -> throw ForbiddenException()
        "demandware.invalid_email" -> throw InvalidInputException()
        "demandware.invalid_password" -> throw IOFailureException()
        "validation.error" -> throw ValidationFailedException(null, validationErrors())
    }
    // Reached for codes such as "foo.bar" or a missing code.
    throw ThrottleException()
}

private fun Throwable.wrapException(): BaseException {
    // EOFException and MalformedJsonException are both IOException subclasses, so they must be
    // tested before IOException. Otherwise an EOFException would become UnknownException instead
    // of CancelledException.
    Timber.d(this)
    when (this) {
        is BaseException -> return this
        is EOFException -> return CancelledException(this)
        is MalformedJsonException -> return CancelledException(this)
        is IOException -> return UnknownException(this)
        is ApolloNetworkException -> return UnknownException(this)
    }
    // Any other throwable, such as an IllegalStateException, is wrapped as the cause of a
    // ThrottleException.
    return ThrottleException(this)
}
