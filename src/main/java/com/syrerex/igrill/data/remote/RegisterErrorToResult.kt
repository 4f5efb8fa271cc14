/*
 * Replaces any registration failure with an error Observable that carries
 * throwable.toAppException(). Subscribers therefore see the converted exception, and it never
 * resumes with a value.
 */
package com.syrerex.igrill.data.remote

import com.apollographql.apollo.api.Response
import rx.Observable
import rx.functions.Func1
import app.graphql.mutation.UserRegisterMutation

object RegisterErrorToResult :
    Func1<Throwable, Observable<out Response<UserRegisterMutation.Data>>> {
  override fun call(throwable: Throwable): Observable<out Response<UserRegisterMutation.Data>> {
    return Observable.error(throwable.toAppException())
  }
}
