package com.syrerex.igrill.data.remote

import g.o.Action1
import timber.log.Timber

/**
 * Only the throwable's toString is put into the message; no stack trace.
 */
object FetchErrorLogger : Action1<Throwable> {
  override fun call(t: Throwable) {
    Timber.a("What is happening here $t")
  }
}
