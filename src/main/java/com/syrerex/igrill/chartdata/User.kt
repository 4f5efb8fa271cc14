/*
 * Holds account data; fullName joins first and last name with one space.
 */
package com.syrerex.igrill.chartdata

data class User(
    val firstName: String,
    val lastName: String,
    val email: String,
    val optedInForNewsletter: Boolean?,
    val token: String?
) {
    val fullName = "$firstName $lastName"
}
