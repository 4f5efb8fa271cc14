/*
 * Pairs a Region with its display Country and a mutable selected flag.
 */
package com.syrerex.igrill.pages.more.account.country

data class CountryModel(
        val region: Region,
        val country: Country,
        var selected: Boolean
)
