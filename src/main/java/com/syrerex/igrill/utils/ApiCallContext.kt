/*
 * Chooses whether ErrorMessageMapper picks register or login message wording.
 */
package com.syrerex.igrill.utils

enum class ApiCallContext {
    REGISTER,
    LOGIN
}
