/*
 * Wraps each profile query response in a Single and passes it through processResponse.
 * getUserProfile emits the result.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.api.Response
import rx.Single
import rx.functions.Func1
import app.graphql.mutation.UserProfileQuery

object FetchResponseMapper :
    Func1<Response<UserProfileQuery.Data>, Single<UserProfileQuery.Data>> {
  override fun call(response: Response<UserProfileQuery.Data>): Single<UserProfileQuery.Data> {
    return Single.just(response).processResponse()
  }
}
