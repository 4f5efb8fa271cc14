package com.syrerex.igrill.api.user

/**
 * @property email the user’s email address
 * @property firstName the user’s first name
 * @property lastName the user’s last name
 * @property password the user’s password
 * @property country the user’s country
 * @property optInForNewsletter opt in for the newsletter
 * @property anonymousToken the user’s optional anonymous token
 */
data class RegisterUserInput(
    val email: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val country: String,
    val optInForNewsletter: Boolean,
    val anonymousToken: String?
)
