/*
 * Wraps a Kotlin function as an RxJava Action1, forwarding each value.
 */
package com.syrerex.igrill.jobs

import rx.functions.Action1

class Action1Adapter2<T>(private val function: (p1: T) -> Unit): Action1<T> {
    override fun call(p1: T) {
        function(p1)
    }
}
