/*
 * Debug-logs profile query errors through Timber; the error still propagates.
 */
package com.syrerex.igrill.data.remote

import rx.functions.Action1
import timber.log.Timber

object FetchErrorLogger : Action1<Throwable> {
  override fun call(t: Throwable) {
    Timber.d("What is happening here $t")
  }
}
