/*
 * Wraps each account-deletion response in a Single and passes it through processResponse.
 * flatMapSingle emits whatever that yields.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.api.Response
import rx.Single
import rx.functions.Func1
import app.graphql.mutation.UserDeleteMutation

object ConfigResponseMapper :
    Func1<Response<UserDeleteMutation.Data>, Single<UserDeleteMutation.Data>> {
  override fun call(response: Response<UserDeleteMutation.Data>): Single<UserDeleteMutation.Data> {
    return Single.just(response).processResponse()
  }
}
