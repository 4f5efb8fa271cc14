/*
 * Presenter for account settings. On attach it loads the user profile from the repository into the
 * view. It also records the network state from a use case. A confirmed logout runs the logout use
 * case only when that recorded state says connected; otherwise it shows the logout error. Each
 * outcome hides the matching progress indicator before reporting success or error to the view.
 */
package com.syrerex.igrill.pages.more.account.settings

import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.usecases.AnonymousLoginUseCase
import com.syrerex.igrill.usecases.NetworkConnectedUseCase
import com.syrerex.igrill.mvp.BasePresenter
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.observers.Subscribers
import timber.log.Timber

class AccountSettingsPresenter(
    private val userRepository: AccountRepository,
    private val checkIsNetworkConnectedUseCase: NetworkConnectedUseCase,
    private val logoutUseCase: AnonymousLoginUseCase
) : BasePresenter<AccountSettingsView>() {

    /**
     * Starts false, so a logout confirmed before the network use case emits is treated as offline.
     */
    private var connected: Boolean = false

    override fun attachView(view: AccountSettingsView) {
        super.attachView(view)
        // The profile load uses the view passed in here rather than the base class's view
        // reference.
        loadProfile(view)
        checkIsNetworkConnectedUseCase.execute(
            Unit,
            Subscribers.create({ _isConnected -> connected = _isConnected }, Timber::e)
        )
    }

    override fun detachView() {
        // Only the logout use case is unsubscribed here.
        logoutUseCase.unsubscribe()
        super.detachView()
    }

    fun onLogoutClicked() {
        view.hideLogoutError()
        // The connection check runs when the user confirms, not when logout is first clicked, so
        // it uses the latest recorded value.
        view.confirmLogout {
            if (connected) {
                logout()
            } else {
                view.showLogoutError()
            }
        }
    }

    fun logout() {
        view.showLogoutProgress()
        logoutUseCase.execute(
            Unit,
            Subscribers.create(
                Action1 {
                    view.hideLogoutProgress()
                    view.onLogoutCompleted()
                },
                Action1 {
                    view.hideLogoutProgress()
                    view.showLogoutError()
                    Timber.e(it)
                }
            )
        )
    }

    /**
     * Results are observed on the Android main thread because they update views.
     */
    private fun loadProfile(view: AccountSettingsView) {
        view.showProfileProgress()
        userRepository
            .getUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.hideProfileProgress()
                    // A null profile only hides the progress and leaves the fields as they are.
                    it?.let {
                        view.setFirstName(it.firstName)
                        view.setLastName(it.lastName)
                        view.setEmail(it.email)
                    }
                },
                {
                    view.hideProfileProgress()
                    Timber.e(it)
                }
            )
    }
}
