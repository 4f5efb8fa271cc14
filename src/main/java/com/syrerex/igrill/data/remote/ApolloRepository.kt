package com.syrerex.igrill.data.remote

import c.a.a.ApolloClient
import c.a.a.o.RxApollo
import com.syrerex.igrill.api.user.LoginUserInput
import com.syrerex.igrill.api.user.RegisterUserInput
import g.Observable
import app.graphql.mutation.LoginMutation
import app.graphql.mutation.UserDeleteMutation
import app.graphql.mutation.UserForgotPasswordMutation
import app.graphql.mutation.UserProfileQuery
import app.graphql.mutation.UserRegisterMutation
import app.auth.LoginRequest
import app.auth.RegisterRequest

/**
 * Builds each GraphQL user request and pairs it with its own logger and response mapper objects.
 */
class ApolloRepository(private val apolloClient: ApolloClient) {

  fun registerUser(registerUserInput: RegisterUserInput): Observable<UserRegisterMutation.Data> {
    val registerRequestBuilder = RegisterRequest.builder()
        .firstName(registerUserInput.firstName)
        .lastName(registerUserInput.lastName)
        .email(registerUserInput.email)
        .password(registerUserInput.password)
        .country(registerUserInput.country)
        .apply { newsletterOptIn(registerUserInput.optInForNewsletter) }

    // The anonymous token is attached only when non-null; otherwise the builder field stays unset.
    registerUserInput.anonymousToken?.let { registerRequestBuilder.anonymousToken(it) }

    // A registration source is sent only together with a newsletter opt-in.
    if (registerUserInput.optInForNewsletter) {
      registerRequestBuilder.registrationSource("igrill-weber-id-create-account")
    }
    // Only registration passes RegisterErrorToResult, so only its errors become app exceptions.
    return RxApollo.from(apolloClient.a(UserRegisterMutation.builder()
        .input(registerRequestBuilder.build())
        .build()))
        .b(RegisterErrorLogger)
        .j(RegisterErrorToResult)
        .h(RegisterResponseMapper)
  }

  fun fetchSettings(): Observable<UserProfileQuery.Data> {
    val fetchRequestBuilder = UserProfileQuery.builder().build()
    return fetchRequestBuilder.let {
      RxApollo.from(apolloClient.a(it)).b(FetchErrorLogger).h(FetchResponseMapper)
    }
  }

  fun loginUser(loginUserInput: LoginUserInput): Observable<LoginMutation.Data> {
    val loginRequestBuilder = LoginRequest.builder()
        .email(loginUserInput.email)
        .password(loginUserInput.password)

    // As with registration, a null anonymous token leaves the field unset.
    loginUserInput.anonymousToken?.let { loginRequestBuilder.anonymousToken(it) }

    return RxApollo.from(apolloClient.a(LoginMutation.builder()
        .input(loginRequestBuilder.build())
        .build()))
        .b(LoginErrorLogger)
        .h(LoginResponseMapper)
  }

  /**
   * The email is the sole input of the forgot-password mutation.
   */
  fun checkEmail(email: String): Observable<UserForgotPasswordMutation.Data> {
    return RxApollo.from(apolloClient.a(UserForgotPasswordMutation.builder()
        .setInput(email)
        .build()))
        .b(EmailErrorLogger)
        .h(EmailResponseMapper)
  }

  fun getAccountInfo(): Observable<UserDeleteMutation.Data> {
    return RxApollo.from(apolloClient.a(UserDeleteMutation.builder()
        .build()))
        .b(ConfigErrorLogger)
        .h(ConfigResponseMapper)
  }
}
