/*
 * Deletes the account and then runs logoutUseCase, reporting progress and the outcome to
 * DeleteAccountView. The two steps are chained: deleteAccount subscribes to the repository result,
 * and success calls logout(). A failure in either step is logged and only hides progress, so the
 * user stays on the screen.
 */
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


    override fun detachView() {
        // Cancels a logout still in flight; unlike deletion, the logout subscription is not
        // wrapped in bindToLifecycle, so detaching alone would not drop it.
        logoutUseCase.unsubscribe()
        super.detachView()
    }

    private fun logout() {
        logoutUseCase.execute(null, Subscribers.create(
                {
                    view.hideProgress()
                    // Progress is hidden before onLoggedOut closes the screen.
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
     * view, and are dropped once the view is detached.
     */
    fun deleteAccount() {
        view.showProgress()
        userRepository.deleteAccount()
                .observeOn(uiScheduler)
                .compose(bindToLifecycle<Boolean>().forSingle())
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
