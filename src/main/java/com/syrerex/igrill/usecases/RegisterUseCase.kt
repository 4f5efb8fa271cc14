/*
 * Registers an account by passing RegisterParams to the account repository as a Completable.
 * CompletableUseCase turns its completion into one null onNext plus onCompleted.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.AccountRepository
import rx.Completable

class RegisterUseCase(
    private val userRepository: AccountRepository
) : CompletableUseCase<RegisterParams>() {

    /**
     * The arguments are positional strings, so swapping first and last name, or password and
     * email, would still compile.
     */
    private fun registerUser(registerParams: RegisterParams): Completable =
        userRepository
            .registerUser(
                registerParams.firstName,
                registerParams.lastName,
                registerParams.password,
                registerParams.email,
                registerParams.country.value,
                registerParams.optInForNewsletter
            )

    override fun buildCompletable(params: RegisterParams): Completable {
        return registerUser(params)
    }
}
