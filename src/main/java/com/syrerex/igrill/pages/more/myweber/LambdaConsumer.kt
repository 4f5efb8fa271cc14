package com.syrerex.igrill.pages.more.myweber

/**
 * Adapts a one-argument lambda to Action1. call forwards each value unchanged.
 */
internal class LambdaConsumer(private val callback: (Any?) -> Unit) : rx.functions.Action1<Any?> {
    override fun call(value: Any?) {
        return callback(value)
    }
}
