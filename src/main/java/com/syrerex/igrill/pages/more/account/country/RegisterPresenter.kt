/*
 * Validates the registration form, registers the user and then logs them in with the same email
 * and password, reporting progress and errors to a RegisterView. Both requests run through use
 * cases with Rx subscribers. They are chained so login starts only after registration succeeds,
 * and both share one error handler. attachView fills in the user's country and loads the locale
 * configuration that decides whether the newsletter opt-in appears; selectCountry reloads it for a
 * chosen country. detachView unsubscribes all three use cases before releasing the view.
 */
package com.syrerex.igrill.pages.more.account.country

import android.util.Patterns
import com.syrerex.igrill.R
import com.syrerex.igrill.api.BaseException
import com.syrerex.igrill.api.ThrottleException
import com.syrerex.igrill.mvp.BasePresenter
import com.syrerex.igrill.pages.more.account.login.LoginParams
import com.syrerex.igrill.repository.LocaleConfiguration
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.usecases.LocaleConfigFetcher
import com.syrerex.igrill.usecases.LoginUseCase
import com.syrerex.igrill.usecases.RegisterParams
import com.syrerex.igrill.usecases.RegisterUseCase
import com.syrerex.igrill.utils.ApiCallContext
import com.syrerex.igrill.utils.ErrorMessageMapper
import com.syrerex.igrill.utils.LocaleUtils
import com.syrerex.igrill.utils.PrivacyPolicyLinks
import com.syrerex.igrill.utils.meetsComplexityRequirements
import rx.observers.Subscribers
import timber.log.Timber
import java.util.Locale

class RegisterPresenter(
    private val registerUseCase: RegisterUseCase,
    private val loginUseCase: LoginUseCase,
    private val getLocaleConfigurationUseCase: LocaleConfigFetcher,
    private val stringsRepository: StringFormatter,
    private val userLocale: LocaleUtils,
    private val localeHelper: PrivacyPolicyLinks,
    errorMessageHelper: ErrorMessageMapper
) : BasePresenter<RegisterView>() {

    /**
     * Country value taken from localeHelper once, at construction; attachView turns it into a
     * display name.
     */
    private val userRegion: String = localeHelper.country.also {
        Region(it)
    }

    // Shows the mapped error message; only fatal errors are logged
    private val onError = { error: Throwable ->
        var isFatalError = true
        if (error is BaseException) {
            // Example: a BaseException with isFatal false shows its mapped message and is not
            // logged, while any other Throwable shows the message mapped for a ThrottleException
            // and is always logged.
            val errorMessage = errorMessageHelper.getErrorMessage(error)

            // Calls hideLoading before showing the error; in the fragment this also re-enables the
            // create button.
            view.hideLoading()
            view.showError(errorMessage)
            isFatalError = error.isFatal

        } else {
            val errorMessage = errorMessageHelper.getErrorMessage(ThrottleException())

            view.hideLoading()
            view.showError(errorMessage)
        }

        if (isFatalError) {
            Timber.e(error)
        }
    }

    override fun detachView() {
        // All three use cases are unsubscribed before the base class releases the view.
        registerUseCase.unsubscribe()
        loginUseCase.unsubscribe()
        getLocaleConfigurationUseCase.unsubscribe()

        super.detachView()
    }

    init {
        // Runs after the property initializers above but before onError can be invoked, so every
        // mapped message uses the REGISTER context.
        errorMessageHelper.apiCallContext = ApiCallContext.REGISTER
    }

    fun register(
        firstName: String,
        lastName: String,
        password: String,
        passwordConfirm: String,
        email: String,
        country: String,
        optInForNewsletter: Boolean
    ) {
        // Each check clears the previous error first, and validation stops at the first failure,
        // so only one message shows.
        if (!isEmailValid(email)) {
            return
        }

        if (!isPasswordValid(password, passwordConfirm)) {
            return
        }

        view.showLoading()

        // Created before the request so that the registration callback can chain into it.
        val onLoggedIn = Subscribers.create<Void>({
            view.hideLoading()
            view.onRegisterSuccess()
        }, onError)


        // After a successful registration the user is logged in with the same credentials
        val onRegistered = Subscribers.create<Void>({
            // Logs in with the email and password given to register, not with values read again
            // from the form.
            loginUseCase.execute(LoginParams(email, password), onLoggedIn)
        }, onError)

        Country(country)
        // The field holds a display name. The request carries the region code that region()
        // finds for it.
        val countryCode = country.region()
        // The password confirmation is not sent; it is used only for validation.
        registerUseCase.execute(
            RegisterParams(
                firstName,
                lastName,
                password,
                email,
                countryCode,
                optInForNewsletter
            ), onRegistered
        )
    }

    fun selectCountry(country: String) {
        // An empty language plus the region code gives a country-only locale for the config fetch.
        val locale = Locale("", country.region().value)
        observeLocaleConfig(locale)
    }

    override fun attachView(view: RegisterView) {
        super.attachView(view)

        // Example: a region of DE gives Germany when the default locale is English.
        val regionDisplay = Locale("", userRegion).displayCountry

        Country(regionDisplay)
        // Passing true stops the fragment from calling selectCountry, which would start a second
        // config fetch next to the one below.
        view.setCountry(regionDisplay, true)

        // The first config fetch uses the user's main locale, not userRegion.
        val userLocale = userLocale.getUserMainLocale()
        observeLocaleConfig(userLocale)
    }

    private fun observeLocaleConfig(userLocale: Locale) {
        getLocaleConfigurationUseCase.execute(
            userLocale,
            Subscribers.create<LocaleConfiguration>({
                Timber.d("got locale configuration: $it")

                // On failure the error is only logged with Timber.w, so the checkbox keeps its
                // current visibility.
                if (it.isNewsletterEnabled()) {
                    view.showNewsletterOptIn()
                } else {
                    view.hideNewsletterOptIn()
                }
            }, { Timber.w(it) })
        )
    }


    private fun isPasswordValid(password: String, passwordConfirmation: String): Boolean {
        view.hideError()

        // Complexity is checked before the match, so a weak password shows the complexity message
        // even if the two entries differ.
        if (!password.meetsComplexityRequirements()) {
            view.showError(stringsRepository.formatString(R.string.graphql_register_error_validation_password_too_simple))
            return false

        }

        if (password != passwordConfirmation) {
            view.showError(stringsRepository.formatString(R.string.register_error_passwords_dont_match))
            return false
        }

        return true
    }

    private fun isEmailValid(email: String): Boolean {
        view.hideError()

        // Uses Android's built-in EMAIL_ADDRESS pattern, and matches() requires the whole string
        // to fit it.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.showError(stringsRepository.formatString(R.string.register_error_email_invalid))
            return false
        }

        return true
    }
}
