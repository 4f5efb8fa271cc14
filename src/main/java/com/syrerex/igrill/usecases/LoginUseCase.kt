/*
 * Upgrades the anonymous account to an email-and-password one, then signs in with the custom token
 * the repository returns and records the signed-in state. The conversion is subscribed on the IO
 * scheduler, and the three inner steps run strictly in sequence.
 */
package com.syrerex.igrill.usecases

import com.google.firebase.auth.FirebaseAuth
import com.syrerex.igrill.data.db.firebase.toCompletable
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.pages.more.account.login.LoginParams
import rx.Completable
import rx.CompletableSubscriber
import rx.schedulers.Schedulers

class LoginUseCase(private val userRepository: AccountRepository) : CompletableUseCase<LoginParams>() {


    private fun signInWithCustomToken(token: String): Completable {
        return FirebaseAuth.getInstance().signInWithCustomToken(token).toCompletable("signing in with custom token")
    }

    private fun setSignedInFlag(): Completable {
        return Completable.fromAction {
            userRepository.setLoggedInState(true)
        }
    }

    private fun completeImmediately(): Completable {
        return Completable.create(ImmediateCompletion::complete)
    }

    override fun buildCompletable(params: LoginParams): Completable {
        return userRepository.convertAnonymousAccount(params.email, params.password)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    // concat subscribes each step only after the previous one completes, so the
                    // logged-in flag is set only when sign-in succeeds. A null token makes the !!
                    // throw, which fails the chain.
                    Completable.concat(
                            completeImmediately(),
                            signInWithCustomToken(it.token!!),
                            setSignedInFlag()
                    )
                }
    }

    private object ImmediateCompletion {
        fun complete(subscriber: CompletableSubscriber) {
            subscriber.onCompleted()
        }
    }

}
