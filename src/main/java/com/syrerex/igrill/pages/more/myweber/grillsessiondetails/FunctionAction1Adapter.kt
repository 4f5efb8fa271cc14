/*
 * Wraps a one-argument lambda as an RxJava Action1, and call hands its nullable argument straight
 * to the lambda.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import rx.functions.Action1

internal class FunctionAction1Adapter(private val function: (Any?) -> Unit) : Action1<Any> {
    override fun call(p0: Any?) {
        function.invoke(p0)
    }
}
