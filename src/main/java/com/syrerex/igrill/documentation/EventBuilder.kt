/*
 * Mutable Event builder. name must be set before build() is called, and params starts empty.
 */
package com.syrerex.igrill.documentation

class EventBuilder : EventBase() {

    lateinit var name: String
    var params: List<Param> = listOf()

    fun build(): Event {
        return Event(name, params)
    }
}
