/*
 * Wraps a Kotlin function as an RxJava Func1, returning its result.
 */
package com.syrerex.igrill.jobs

import rx.functions.Func1

class Func1Adapter2<T, R>(private val function: (p1: T) -> R): Func1<T, R> {
    override fun call(p1: T): R {
        return function(p1)
    }
}
