package com.syrerex.igrill.data.remote

import c.a.a.h.k
import g.Observable
import g.o.Func1
import app.graphql.mutation.UserRegisterMutation

object RegisterErrorToResult :
    Func1<Throwable, Observable<out k<UserRegisterMutation.Data>>> {
  /**
   * Every incoming throwable, whatever its type, goes through toAppException first.
   */
  override fun call(throwable: Throwable): Observable<out k<UserRegisterMutation.Data>> {
    return Observable.a(throwable.toAppException())
  }
}
