/*
 * Copies parameters into an Android Bundle by value type. Values that are not String, Int, Float
 * or Long are skipped, and a repeated key keeps its last value.
 */
package com.syrerex.igrill.documentation

import android.os.Bundle

fun List<Param>.toBundle(): Bundle {
    val bundle = Bundle()

    forEach {
        when (val value = it.value) {
            is String -> bundle.putString(it.key, value)
            is Int -> bundle.putInt(it.key, value)
            is Float -> bundle.putFloat(it.key, value)
            is Long -> bundle.putLong(it.key, value)
        }
    }

    return bundle
}
