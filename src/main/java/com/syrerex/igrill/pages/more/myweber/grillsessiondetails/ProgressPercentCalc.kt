/*
 * Converts a part of a whole into a percentage, such as 3 of 12 giving 25.0.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails

fun percentOf(part: Int, whole: Int): Float {
    return 100 * part.toFloat() / whole
}
