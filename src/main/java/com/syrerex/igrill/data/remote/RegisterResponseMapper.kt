package com.syrerex.igrill.data.remote

import c.a.a.h.k
import g.Single
import g.o.Func1
import app.graphql.mutation.UserRegisterMutation

object RegisterResponseMapper :
    Func1<k<UserRegisterMutation.Data>, Single<UserRegisterMutation.Data>> {
  /**
   * Wraps the raw response in a Single; all checks happen in processResponse.
   */
  override fun call(response: k<UserRegisterMutation.Data>): Single<UserRegisterMutation.Data> {
    return Single.just(response).processResponse()
  }
}
