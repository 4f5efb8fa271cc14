/*
 * Wraps each registration response in a Single and passes it through processResponse. registerUser
 * emits that result through flatMapSingle after the error conversion.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.api.Response
import rx.Single
import rx.functions.Func1
import app.graphql.mutation.UserRegisterMutation

object RegisterResponseMapper :
    Func1<Response<UserRegisterMutation.Data>, Single<UserRegisterMutation.Data>> {
  override fun call(response: Response<UserRegisterMutation.Data>): Single<UserRegisterMutation.Data> {
    return Single.just(response).processResponse()
  }
}
