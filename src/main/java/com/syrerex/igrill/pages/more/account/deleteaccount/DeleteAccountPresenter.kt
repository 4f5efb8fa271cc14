package com.syrerex.igrill.pages.more.account.deleteaccount

import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.usecases.AnonymousLoginUseCase
import rx.Scheduler
import rx.observers.Subscribers
import timber.log.Timber

class DeleteAccountPresenter (private val userRepository: AccountRepository,
                              private val logoutUseCase: AnonymousLoginUseCase,
                              private val uiScheduler: Scheduler) : BasePresenter<DeleteAccountView>() {


    /**
     * The screen closes only when the anonymous login succeeds; on failure the error is logged,
     * progress is hidden and the screen stays open.
     */
    private fun logout() {
        logoutUseCase.execute(null, Subscribers.create(
                {
                    view.hideProgress()
                    view.onLoggedOut()
                },
                {
                    Timber.e(it)
                    view.hideProgress()
                }
        ))
    }

    /**
     * Logout runs only after deletion succeeds; results come on uiScheduler because they touch the
     * view.
     */
    fun deleteAccount() {
        view.showProgress()
        userRepository.deleteAccount()
                .observeOn(uiScheduler)
                .subscribe({
                    logout()
                },
                        {
                            Timber.e(it)
                            view.hideProgress()
                        }
                )
    }
}
