/*
 * Builds the Intent that opens GrillSessionDetailsActivity with the session id under the
 * "session_id" extra, and provides a property delegate whose writes go to a setter while reads
 * throw.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

import android.content.Context
import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun createIntent(context: Context, sessionId: String): Intent {
    return Intent(context, GrillSessionDetailsActivity::class.java).apply {
        putExtra("session_id", sessionId)
    }
}

// Write-only delegate that forwards each assigned value to the setter
fun <T> observableSetter(setter: (T) -> Unit): ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // Reading the property always fails, so a delegated property can only be assigned.
            throw UnsupportedOperationException()
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            setter(value)
        }
    }
}
