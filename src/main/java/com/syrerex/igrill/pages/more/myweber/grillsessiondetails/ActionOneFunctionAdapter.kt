/*
 * Adapts a one-argument Kotlin lambda to RxJava's Action1, passing each call's argument through
 * unchanged.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import rx.functions.Action1

internal class ActionOneFunctionAdapter(private val function: (Any?) -> Unit) : Action1<Any> {
    override fun call(p0: Any?) {
        function.invoke(p0)
    }
}
