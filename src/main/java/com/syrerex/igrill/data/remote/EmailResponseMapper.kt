/*
 * Wraps each forgot-password response in a Single and passes it through processResponse. The
 * result is what forgotPassword emits through flatMapSingle.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.api.Response
import rx.Single
import rx.functions.Func1
import app.graphql.mutation.UserForgotPasswordMutation

object EmailResponseMapper :
    Func1<Response<UserForgotPasswordMutation.Data>, Single<UserForgotPasswordMutation.Data>> {
  override fun call(response: Response<UserForgotPasswordMutation.Data>): Single<UserForgotPasswordMutation.Data> {
    return Single.just(response).processResponse()
  }
}
