/*
 * Carries the email and password for one login request to LoginUseCase.
 */
package com.syrerex.igrill.pages.more.account.login

data class LoginParams(val email: String, val password: String)
