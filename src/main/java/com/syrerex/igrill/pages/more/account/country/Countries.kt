/*
 * Converts between a Region code and its Country display name through java.util.Locale, and builds
 * a CountryModel that is marked selected when its name matches a given Country.
 */
package com.syrerex.igrill.pages.more.account.country

import java.util.Locale

fun Region.country(): Country = Country(Locale("", this.value).displayCountry)

internal fun String.region(): Region {
    return (Locale.getISOCountries().map { Locale("", it) }
            .firstOrNull { it.displayCountry == this }?.country ?: "")
            .let { Region(it) }
}

fun Region.countryModel(country: Country): CountryModel {
    return CountryModel(this,
            this.country(),
            this.country() == country)
}
