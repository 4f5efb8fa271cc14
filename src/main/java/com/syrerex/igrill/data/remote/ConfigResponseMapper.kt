package com.syrerex.igrill.data.remote

import c.a.a.h.k
import g.Single
import g.o.Func1
import app.graphql.mutation.UserDeleteMutation

object ConfigResponseMapper :
    Func1<k<UserDeleteMutation.Data>, Single<UserDeleteMutation.Data>> {
  /**
   * Wraps the raw response in a Single; all checks happen in processResponse.
   */
  override fun call(response: k<UserDeleteMutation.Data>): Single<UserDeleteMutation.Data> {
    return Single.just(response).processResponse()
  }
}
