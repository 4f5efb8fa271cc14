/*
 * Wraps a country display name string as its own type.
 */
package com.syrerex.igrill.pages.more.account.country

inline class Country(val value: String)
