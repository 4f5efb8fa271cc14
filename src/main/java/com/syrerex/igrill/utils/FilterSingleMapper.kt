/*
 * Turns a predicate's Boolean result into a stream that emits the captured item when true, or
 * completes empty when false.
 */
package com.syrerex.igrill.utils

import rx.Observable
import rx.functions.Func1

internal class FilterSingleMapper<T, R>(private val item: T) : Func1<Boolean, Observable<T>> {

    override fun call(matchesPredicate: Boolean): Observable<T> {
        return if (matchesPredicate) {
            Observable.just(item)
        } else {
            Observable.empty()
        }
    }

}
