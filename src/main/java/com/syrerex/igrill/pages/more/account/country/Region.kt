/*
 * Wraps the region code string that is passed to Locale.
 */
package com.syrerex.igrill.pages.more.account.country

inline class Region(val value: String)
