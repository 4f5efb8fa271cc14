package com.syrerex.igrill.data.remote

import c.a.a.h.k
import g.Single
import g.o.Func1
import app.graphql.mutation.UserForgotPasswordMutation

object EmailResponseMapper :
    Func1<k<UserForgotPasswordMutation.Data>, Single<UserForgotPasswordMutation.Data>> {
  /**
   * Wraps the raw response in a Single and leaves every check to processResponse.
   */
  override fun call(response: k<UserForgotPasswordMutation.Data>): Single<UserForgotPasswordMutation.Data> {
    return Single.just(response).processResponse()
  }
}
