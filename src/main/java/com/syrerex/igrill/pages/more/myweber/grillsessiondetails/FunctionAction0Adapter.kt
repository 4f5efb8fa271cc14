/*
 * Adapts a no-argument Kotlin lambda to RxJava's Action0, so call just invokes it.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import rx.functions.Action0

internal class FunctionAction0Adapter(private val function: () -> Unit) : Action0 {

    override fun call() {
        function.invoke()
    }

}
