/*
 * Ordered parameter list for the event DSL. The overrides only delegate to ArrayList.
 */
package com.syrerex.igrill.documentation

import java.util.ArrayList

class ParamList : ArrayList<Param>() {

    override fun contains(l: Param): Boolean {
        return super.contains(l)
    }

    override fun indexOf(l: Param): Int {
        return super.indexOf(l)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(l: Param): Int {
        return super.lastIndexOf(l)
    }

    override fun remove(l: Param): Boolean {
        return super.remove(l)
    }

    /**
     * Each call appends one Param in call order. Duplicate keys are kept here.
     */
    fun param(block: ParamBuilder.() -> Unit) {
        val paramBuilder = ParamBuilder()
        paramBuilder.block()
        add(paramBuilder.build())
    }

}
