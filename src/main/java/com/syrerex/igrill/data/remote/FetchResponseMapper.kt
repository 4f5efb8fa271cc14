package com.syrerex.igrill.data.remote

import c.a.a.h.k
import g.Single
import g.o.Func1
import app.graphql.mutation.UserProfileQuery

object FetchResponseMapper :
    Func1<k<UserProfileQuery.Data>, Single<UserProfileQuery.Data>> {
  /**
   * Wraps the raw response in a Single; checks happen in processResponse.
   */
  override fun call(response: k<UserProfileQuery.Data>): Single<UserProfileQuery.Data> {
    return Single.just(response).processResponse()
  }
}
