package com.syrerex.igrill.api.user

/**
 * @property email the user’s email address
 * @property password the user’s password
 * @property anonymousToken the user’s optional anonymous token
 */
data class LoginUserInput(
    val email: String,
    val password: String,
    val anonymousToken: String?
)
