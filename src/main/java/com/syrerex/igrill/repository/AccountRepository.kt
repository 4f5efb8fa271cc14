/*
 * Gathers account operations in one class. Profile, registration, login conversion, password reset
 * and deletion go through userStore; session, country, locale and privacy-policy calls go through
 * firebaseGateway; flags are kept in sharedPreferencesManager under fixed keys. Remote calls
 * return RxJava 1 Single or Completable values, and the private mapper objects turn nullable
 * GraphQL data into a User or a Boolean. Login state lives in a BehaviorSubject that is seeded
 * from the session check at construction and changed only through setLoggedInState.
 */
package com.syrerex.igrill.repository

import com.google.gson.GsonBuilder
import com.syrerex.igrill.api.user.LoginUserInput
import com.syrerex.igrill.api.user.RegisterUserInput
import com.syrerex.igrill.chartdata.User
import com.syrerex.igrill.data.remote.ApolloRepository
import com.syrerex.igrill.data.remote.CustomerStore
import com.syrerex.igrill.data.remote.SupportedCountryChecker
import com.syrerex.igrill.devices.PreferenceStore
import com.syrerex.igrill.pages.more.account.country.Region
import app.graphql.mutation.LoginMutation
import app.graphql.mutation.UserDeleteMutation
import app.graphql.mutation.UserForgotPasswordMutation
import app.graphql.mutation.UserProfileQuery
import rx.Completable
import rx.Observable
import rx.Single
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.Locale

class AccountRepository(
    private val firebaseGateway: CustomerStore,
    private val sharedPreferencesManager: PreferenceStore,
    private val userStore: ApolloRepository,
    private val newsletterStore: SupportedCountryChecker
) {

    /**
     * Seeded once with hasSession() when the repository is built and never re-read afterwards, so
     * subscribers see a change only when setLoggedInState is called.
     */
    private val loggedInStateChanges: BehaviorSubject<Boolean> = BehaviorSubject.create(isLoggedIn())

    init {
        GsonBuilder().create()
    }

    fun getWhitelistedCountries(): Single<List<Region>> =
        firebaseGateway.getWhitelistedCountries().subscribeOn(Schedulers.io())

    fun isLoggedIn(): Boolean =
        firebaseGateway.hasSession()

    /**
     * asObservable hides the subject, so callers can read values but not push them; each new
     * subscriber first receives the current value.
     */
    fun getIsLoggedInState(): Observable<Boolean> =
        loggedInStateChanges.asObservable()

    fun setLoggedInState(loggedIn: Boolean) {
        loggedInStateChanges.onNext(loggedIn)
    }

    /**
     * Falls back to "prod" when nothing has been stored.
     */
    val otaImagesEndpoint: String
        get() = sharedPreferencesManager.getString("ota_images_endpoint", "prod")

    fun setOtaImagesEndpoint(endpointId: String) {
        sharedPreferencesManager.putString("ota_images_endpoint", endpointId)
    }

    fun isAllowAnalyticsCollection(): Boolean {
        return sharedPreferencesManager.getBoolean("allow_analytics_collection", false)
    }

    fun setAllowAnalyticsCollection(allowAnalyticsCollection: Boolean) {
        sharedPreferencesManager.putBoolean("allow_analytics_collection", allowAnalyticsCollection)
    }

    fun isKeepScreenOnDuringCook(): Boolean {
        return sharedPreferencesManager.getBoolean("keep_screen_on_during_cook", false)
    }

    fun setKeepScreenOnDuringCook(keepScreenOnDuringCook: Boolean) {
        sharedPreferencesManager.putBoolean("keep_screen_on_during_cook", keepScreenOnDuringCook)
    }

    fun setHasGivenFeedback(feedbackGiven: Boolean) {
        sharedPreferencesManager.putBoolean("has_given_feedback", feedbackGiven)
    }

    fun setNeverShowClearCookModal(neverShowClearCookModal: Boolean) {
        sharedPreferencesManager.putBoolean("never_show_clear_cook_modal", neverShowClearCookModal)
    }

    /**
     * Inverts the never-show flag, so the modal is shown when nothing is stored, and
     * setNeverShowClearCookModal(true) turns it off.
     */
    fun shouldShowClearCookModal(): Boolean {
        return !sharedPreferencesManager.getBoolean("never_show_clear_cook_modal", false)
    }

    /**
     * toSingle fails if the query emits no item or more than one, and UserProfileMapper throws on
     * null data, which surfaces as onError; the resulting User has no token.
     */
    fun getUserProfile(): Single<User> =
        userStore
            .getUserProfile()
            .toSingle()
            .map(UserProfileMapper)
            .subscribeOn(Schedulers.io())

    fun getHasRatedTheApp(): Boolean = sharedPreferencesManager.getBoolean("has_rated_the_app", false)

    fun getHasBeenPromptedToRate(): Boolean = sharedPreferencesManager.getBoolean("has_been_prompted_to_rate", false)

    val isLikesTheApp: Boolean
        get() = sharedPreferencesManager.getBoolean("likes_the_app", false)

    fun getHasGivenFeedback(): Boolean {
        return sharedPreferencesManager.getBoolean("has_given_feedback", false)
    }

    fun isSeenOnboarding(): Boolean =
        sharedPreferencesManager.getBoolean("seen_onboarding", false)

    fun markOnboardingSeen() =
        sharedPreferencesManager.putBoolean("seen_onboarding", true)

    fun isSeenProbeHandlingWarning(): Boolean =
        sharedPreferencesManager.getBoolean("seen_probe_handling_warning", false)

    fun markProbeHandlingWarningSeen() =
        sharedPreferencesManager.putBoolean("seen_probe_handling_warning", true)

    fun isPhotoHintDismissed(): Boolean =
        sharedPreferencesManager.getBoolean("photo_hint_dismissed", false)

    /**
     * Both conditions must hold: once the opt-in is seen, the country check is skipped and false
     * is returned; otherwise the result follows isCountrySupported().
     */
    fun shouldShowNewsletterOptin(): Boolean =
        !isSeenNewsletterOptin() && newsletterStore.isCountrySupported()

    fun isSeenNewsletterOptin(): Boolean =
        sharedPreferencesManager.getBoolean("seen_newsletter_optin", false)

    fun markNewsletterOptinSeen() =
        sharedPreferencesManager.putBoolean("seen_newsletter_optin", true)

    fun isSeenAnalyticsOptin(): Boolean =
        sharedPreferencesManager.getBoolean("seen_analytics_optin", false)

    /**
     * Unlike markNewsletterOptinSeen, which always writes true, this writes the value it is given,
     * so passing false resets the flag.
     */
    fun markAnalyticsOptinSeen(seen: Boolean) =
        sharedPreferencesManager.putBoolean("seen_analytics_optin", seen)

    /**
     * A missing response or a missing userForgotPassword field maps to false rather than an error.
     */
    fun requestPasswordReset(email: String): Single<Boolean> =
        userStore
            .forgotPassword(email)
            .map(ForgotPasswordMapper)
            .toSingle()
            .subscribeOn(Schedulers.io())

    /**
     * Builds the input in constructor order with the seventh argument set to null and reports only
     * completion or failure; no subscribeOn is applied, so the request runs on the subscriber's
     * scheduler.
     */
    fun registerUser(
        firstName: String,
        lastName: String,
        password: String,
        email: String,
        country: String,
        newsletterOptIn: Boolean
    ): Completable {
        val input = RegisterUserInput(
            email,
            firstName,
            lastName,
            password,
            country,
            newsletterOptIn,
            null
        )

        return userStore.registerUser(input).toCompletable()
    }

    fun getShowFirmwareUpdatesAfter(): Long {
        return sharedPreferencesManager.getLong("show_firmware_updates_after", 0)
    }

    fun setShowFirmwareUpdatesAfter(showFirmwareUpdatesAfter: Long) {
        sharedPreferencesManager.putLong("show_firmware_updates_after", showFirmwareUpdatesAfter)
    }

    /**
     * Records the published privacy policy version as the one the user accepted. It completes
     * only after the write completes.
     */
    fun acceptPrivacyPolicy() = firebaseGateway.fetchSessionToken()
        .flatMapCompletable { firebaseGateway.acceptPrivacyPolicy(it) }
        .subscribeOn(Schedulers.io())

    /**
     * The locale is sent as a BCP 47 tag; for example, Locale.US becomes "en-US".
     */
    fun getLocalizedContent(
        locale: Locale
    ): Single<LocaleConfiguration> =
        firebaseGateway
            .getLocaleConfiguration(locale.toLanguageTag())
            .subscribeOn(Schedulers.io())

    /**
     * The anonymous user id is passed as the login's anonymousToken so the anonymous account can be linked.
     */
    fun convertAnonymousAccount(
        email: String,
        password: String
    ) = firebaseGateway
        .getAnonymousUserId()
        .flatMap { version ->
            val user =
                LoginUserInput(
                    email = email,
                    password = password,
                    anonymousToken = version
                )
            // The email in the User comes from the argument, while the names, opt-in and token
            // come from the response; a null response or null userLogin throws inside flatMap and
            // fails the Single.
            userStore.loginUser(user)
                .flatMap { data: LoginMutation.Data? ->
                    data!!.userLogin.let {
                        Observable.just(
                            User(
                                firstName = it!!.account.firstName,
                                lastName = it.account.lastName,
                                email = email,
                                optedInForNewsletter = it.account.newsletterOptIn,
                                token = it.token
                            )
                        )
                    }
                }
                .toSingle()
        }

    /**
     * Asserts that both the data and its userProfile are non-null, so an empty response becomes a
     * NullPointerException inside the stream.
     */
    private object UserProfileMapper : Func1<UserProfileQuery.Data?, User> {
        override fun call(t: UserProfileQuery.Data?) = t!!.userProfile!!.let {
            User(
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                optedInForNewsletter = it.newsletterOptIn,
                token = null
            )
        }
    }

    private object ForgotPasswordMapper : Func1<UserForgotPasswordMutation.Data?, Boolean> {
        override fun call(t: UserForgotPasswordMutation.Data?) = t?.userForgotPassword ?: false
    }

    /**
     * Treats missing data or a missing userDelete field as false, in the same way as
     * ForgotPasswordMapper.
     */
    private object DeleteAccountMapper : Func1<UserDeleteMutation.Data?, Boolean> {
        override fun call(t: UserDeleteMutation.Data?) = t?.userDelete ?: false

    }

    /**
     * Maps before toSingle, so a null result becomes false, while an empty or multi-item stream
     * still fails; the call runs on the io scheduler.
     */
    fun deleteAccount(): Single<Boolean> =
        userStore
            .deleteUserAccount()
            .map(DeleteAccountMapper)
            .toSingle()
            .subscribeOn(Schedulers.io())
}
