/*
 * Runs a login through LoginUseCase and turns the result into LoginView calls. Loading is shown
 * before the request and hidden on success or failure. Errors are turned into a user message by
 * ErrorMessageMapper, and detaching unsubscribes the use case.
 */
package com.syrerex.igrill.pages.more.account.login

import com.syrerex.igrill.api.BaseException
import com.syrerex.igrill.api.ThrottleException
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.usecases.LoginUseCase
import com.syrerex.igrill.utils.ApiCallContext
import com.syrerex.igrill.utils.ErrorMessageMapper
import rx.functions.Action1
import rx.observers.Subscribers
import timber.log.Timber

class LoginPresenter(
        private val loginUseCase: LoginUseCase,
        private val errorMessageHelper: ErrorMessageMapper
) : BasePresenter<LoginView>() {

    /**
     * The use case subscription is released before the view is let go.
     */
    override fun detachView() {
        loginUseCase.unsubscribe()
        super.detachView()
    }

    fun login(email: String, password: String) {
        view.hideError()
        view.showLoading()
        val params = LoginParams(email, password)

        val onSuccess = Action1<Void> {
            view.hideLoading()
            view.onLoginSuccess()
        }

        // The context is set before the request starts, so the mapper words any error for the
        // login case.
        errorMessageHelper.apiCallContext = ApiCallContext.LOGIN
        val onError = { error: Throwable ->
            val logError = when (error) {
                is BaseException -> {
                    val msg = errorMessageHelper.getErrorMessage(error)

                    view.hideLoading()
                    view.showError(msg)

                    // A BaseException decides whether it is logged. For example, isFatal false
                    // shows the message without logging.
                    error.isFatal
                }
                else -> {
                    // errors other than BaseException are always logged
                    val msg = errorMessageHelper.getErrorMessage(ThrottleException())

                    view.hideLoading()
                    view.showError(msg)

                    true
                }
            }

            if (logError) {
                Timber.e(error)
            }
        }

        loginUseCase.execute(params, Subscribers.create(onSuccess, onError))
    }
}
