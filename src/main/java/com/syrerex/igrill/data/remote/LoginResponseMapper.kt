/*
 * Wraps each login response in a Single and passes it through processResponse. loginUser emits
 * that result through flatMapSingle.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.api.Response
import rx.Single
import rx.functions.Func1
import app.graphql.mutation.LoginMutation

object LoginResponseMapper :
    Func1<Response<LoginMutation.Data>, Single<LoginMutation.Data>> {
  override fun call(response: Response<LoginMutation.Data>): Single<LoginMutation.Data> {
    return Single.just(response).processResponse()
  }
}
