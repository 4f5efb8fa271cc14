/*
 * Turns an API exception into a localized user message for either the register or the login flow.
 * apiCallContext must be assigned before getErrorMessage reaches a branch that reads it, or the
 * lateinit access throws. getErrorMessage handles the top-level exception types itself and passes
 * every ApiException to getErrorResId. The chosen string resource is then formatted through
 * StringFormatter.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.R
import com.syrerex.igrill.api.BadRequestException
import com.syrerex.igrill.api.BaseException
import com.syrerex.igrill.api.ApiException
import com.syrerex.igrill.api.AuthException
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
import com.syrerex.igrill.api.TimeoutException2
import com.syrerex.igrill.api.UnknownException
import com.syrerex.igrill.api.ValidationFailedException
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.utils.ApiCallContext.LOGIN
import com.syrerex.igrill.utils.ApiCallContext.REGISTER

class ErrorMessageMapper(private val stringsRepository: StringFormatter
) {
    /**
     * The caller sets this before mapping; it decides between the register and login variants of
     * the network, generic and validation messages.
     */
    lateinit var apiCallContext: ApiCallContext

    fun getErrorMessage(exception: BaseException): String {
        // This when has no else branch, so it compiles only while these four types cover every
        // BaseException subtype.
        val textResId = when (exception) {
            is UnknownException -> when (apiCallContext) {
                REGISTER -> R.string.graphql_register_error_network
                LOGIN -> R.string.graphql_login_error_network
            }
            is CancelledException -> R.string.error_invalid_server_response_data
            is ThrottleException -> when (apiCallContext) {
                REGISTER -> R.string.graphql_register_error_generic
                LOGIN -> R.string.graphql_login_error_generic
            }
            is ApiException -> getErrorResId(exception)
        }
        return stringsRepository.formatString(textResId)
    }

    /**
     * Branches are matched in order, so an earlier branch wins if an exception matches more than
     * one; any ApiException not listed falls through to the unexpected-error text.
     */
    private fun getErrorResId(exception: ApiException) : Int =
            when (exception) {
                is NotFoundException -> R.string.graphql_login_error_account_deleted
                is ConflictException -> R.string.graphql_login_error_authentication_failed
                is ConfigException -> R.string.graphql_register_error_already_registered
                is ValidationFailedException -> {
                    // Example: a ValidationFailedException during LOGIN yields
                    // graphql_login_error_validation_error.
                    when (apiCallContext) {
                        REGISTER -> R.string.graphql_register_error_validation_error
                        LOGIN -> R.string.graphql_login_error_validation_error
                    }
                }
                is InvalidInputException -> R.string.graphql_register_error_invalid_email
                is ServerErrorException, is AuthException, is RateLimitException, is OfflineException,
                is ServiceException, is ParseException, is ForbiddenException, is TimeoutException2,
                is BadRequestException, is RetryException, is StorageException -> {
                    // These eleven exception types share one generic message, and the only
                    // variation is between the register and login flows.
                    when (apiCallContext) {
                        REGISTER -> R.string.graphql_register_error_generic
                        LOGIN -> R.string.graphql_login_error_generic
                    }
                }
                is IOFailureException -> R.string.graphql_register_error_validation_password_too_simple
                else -> R.string.error_unexpected
            }
}
