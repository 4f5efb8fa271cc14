package com.syrerex.igrill.pages.more.myweber

/**
 * Adapts a two-argument lambda to Func2. call returns the lambda's result.
 */
internal class LambdaFunction2(private val function: (Any?, Any?) -> Any?) : rx.functions.Func2<Any?, Any?, Any?> {
    override fun call(first: Any?, second: Any?): Any? {
        return function(first, second)
    }
}
