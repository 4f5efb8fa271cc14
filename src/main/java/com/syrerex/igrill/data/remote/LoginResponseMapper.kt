package com.syrerex.igrill.data.remote

import c.a.a.h.k
import g.Single
import g.o.Func1
import app.graphql.mutation.LoginMutation

object LoginResponseMapper :
    Func1<k<LoginMutation.Data>, Single<LoginMutation.Data>> {
  /**
   * Wraps the raw response in a Single; checks happen in processResponse.
   */
  override fun call(response: k<LoginMutation.Data>): Single<LoginMutation.Data> {
    return Single.just(response).processResponse()
  }
}
