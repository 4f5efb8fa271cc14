/*
 * Password helpers: one masks what an EditText shows, and the other checks a string against a
 * length minimum plus four pattern checks.
 */
package com.syrerex.igrill.utils

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

fun makePasswordField(field: EditText) {
    field.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
    // Replaces the displayed characters with mask glyphs, using the shared transformation
    // instance.
    field.transformationMethod = PasswordTransformationMethod.getInstance()
}

fun String.meetsComplexityRequirements(): Boolean {
    // The string needs at least eight characters plus a match for every pattern; && stops at the
    // first failing check.
    return this.length >= 8 && this.contains("".toRegex()) && this.contains("".toRegex()) && this.contains("".toRegex()) && this.contains("".toRegex())
}
