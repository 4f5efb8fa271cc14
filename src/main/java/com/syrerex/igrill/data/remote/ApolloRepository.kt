/*
 * Runs the user account GraphQL calls through an ApolloClient and returns each as an RxJava 1
 * Observable. Each method builds its input, starts the call with RxApollo.from, and logs errors
 * through a logger for that operation. It then turns every response into its data through a
 * matching mapper with flatMapSingle. Only registration also converts its errors, through
 * RegisterErrorToResult. The class keeps no state besides the client.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx.RxApollo
import com.syrerex.igrill.api.user.LoginUserInput
import com.syrerex.igrill.api.user.RegisterUserInput
import rx.Observable
import app.graphql.mutation.LoginMutation
import app.graphql.mutation.UserDeleteMutation
import app.graphql.mutation.UserForgotPasswordMutation
import app.graphql.mutation.UserProfileQuery
import app.graphql.mutation.UserRegisterMutation
import app.auth.LoginRequest
import app.auth.RegisterRequest

class ApolloRepository(private val apolloClient: ApolloClient) {

  fun registerUser(registerUserInput: RegisterUserInput): Observable<UserRegisterMutation.Data> {
    // The anonymous token is set only when present. The registration source tag is set only when
    // the user opts in to the newsletter.
    val registerRequestBuilder = RegisterRequest.builder()
        .setFirstName(registerUserInput.firstName)
        .setLastName(registerUserInput.lastName)
        .setEmail(registerUserInput.email)
        .setPassword(registerUserInput.password)
        .setCountry(registerUserInput.country)
        .apply { setNewsletterOptIn(registerUserInput.optInForNewsletter) }

    registerUserInput.anonymousToken?.let { registerRequestBuilder.setAnonymousToken(it) }

    if (registerUserInput.optInForNewsletter) {
      registerRequestBuilder.setRegistrationSource("igrill-weber-id-create-account")
    }
    // doOnError comes before onErrorResumeNext, so the log shows the raw throwable before it is
    // converted.
    return RxApollo.from(apolloClient.mutate(UserRegisterMutation.builder()
        .setInput(registerRequestBuilder.build())
        .build()))
        .doOnError(RegisterErrorLogger)
        .onErrorResumeNext(RegisterErrorToResult)
        .flatMapSingle(RegisterResponseMapper)
  }

  fun getUserProfile(): Observable<UserProfileQuery.Data> {
    // The profile query takes no variables.
    val fetchRequestBuilder = UserProfileQuery.builder().build()
    return fetchRequestBuilder.let {
      RxApollo.from(apolloClient.query(it)).doOnError(FetchErrorLogger).flatMapSingle(FetchResponseMapper)
    }
  }

  fun loginUser(loginUserInput: LoginUserInput): Observable<LoginMutation.Data> {
    val loginRequestBuilder = LoginRequest.builder()
        .setEmail(loginUserInput.email)
        .setPassword(loginUserInput.password)

    loginUserInput.anonymousToken?.let { loginRequestBuilder.setAnonymousToken(it) }

    // Unlike registration, login errors reach the subscriber unconverted after they are logged.
    return RxApollo.from(apolloClient.mutate(LoginMutation.builder()
        .input(loginRequestBuilder.build())
        .build()))
        .doOnError(LoginErrorLogger)
        .flatMapSingle(LoginResponseMapper)
  }

  fun forgotPassword(email: String): Observable<UserForgotPasswordMutation.Data> {
    // The email string is passed directly as the mutation input.
    return RxApollo.from(apolloClient.mutate(UserForgotPasswordMutation.builder()
        .setInput(email)
        .build()))
        .doOnError(EmailErrorLogger)
        .flatMapSingle(EmailResponseMapper)
  }

  fun deleteUserAccount(): Observable<UserDeleteMutation.Data> {
    // Account deletion sends no input and uses the Config logger and mapper.
    return RxApollo.from(apolloClient.mutate(UserDeleteMutation.builder()
        .build()))
        .doOnError(ConfigErrorLogger)
        .flatMapSingle(ConfigResponseMapper)
  }
}
