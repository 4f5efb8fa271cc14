/*
 * Signs the user out locally and then into an anonymous account. buildCompletable clears the store
 * first, then chains the signed-out flag and the anonymous login, so the login only starts once
 * the flag is written.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.repository.AccountRepository
import rx.Completable

class AnonymousLoginUseCase(private val userRepository: AccountRepository,
                            private val firebaseGateway: CustomerStore) : CompletableUseCase<Unit>() {

    private fun loginToAnonymousAccount(): Completable {
        return firebaseGateway.loginAnonymously()
                .toCompletable()
    }

    private fun markSignedOut(): Completable {
        return Completable.fromAction {
            userRepository.setLoggedInState(false)
        }
    }

    override fun buildCompletable(params: Unit): Completable {
        // Runs when the Completable is built, before anyone subscribes.
        firebaseGateway.clearAll()

        // The user is marked signed out before the anonymous sign-in; the uid it gives is
        // discarded.
        return Completable.concat(
                markSignedOut()
        ).andThen(loginToAnonymousAccount())
    }
}
