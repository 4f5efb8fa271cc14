/*
 * DSL entry points: event { name = ...; params { param { ... } } } returns an Event.
 */
package com.syrerex.igrill.documentation

fun EventBuilder.params(block: ParamList.() -> Unit) {
    params = ParamList().apply(block)
}

fun event(block: EventBuilder.() -> Unit): Event {
    val event = EventBuilder()
    event.block()

    return event.build()
}
