/*
 * Builds a single Param. key and value are empty strings unless the block sets them.
 */
package com.syrerex.igrill.documentation

class ParamBuilder : EventBase() {

    var key = ""
    var value: Any = ""

    fun build(): Param {
        return Param(key, value)
    }
}
