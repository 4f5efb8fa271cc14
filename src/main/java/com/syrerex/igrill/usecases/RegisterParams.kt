/*
 * Holds the registration fields; only the region's value reaches the repository.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.pages.more.account.country.Region

data class RegisterParams(
    val firstName: String,
    val lastName: String,
    val password: String,
    val email: String,
    val country: Region,
    val optInForNewsletter: Boolean
)
