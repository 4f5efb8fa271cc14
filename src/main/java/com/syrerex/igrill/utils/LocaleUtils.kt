/*
 * Reads the user's configured locales from the context's resources and derives country codes from
 * them, treating the first locale as the main one. Each public method rebuilds the list on every
 * call, so a configuration change is picked up without extra state.
 */
package com.syrerex.igrill.utils

import android.content.Context
import android.os.Build
import java.util.Arrays
import java.util.Locale

class LocaleUtils(private val context: Context) {


    /**
     * Returns locales in the configuration's priority order. From API 24 every entry of the locale
     * list is copied; older releases expose only the single locale field, so the list then has
     * exactly one element.
     */
    private fun getUserLocales(): List<Locale> {
        val resources = context.getResources()
        val config = resources.getConfiguration()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val size = config.getLocales().size()
            val locales = ArrayList<Locale>(size)
            for (i in 0 until size) {
                locales.add(config.getLocales().get(i))
            }
            return locales
        } else {
            return listOf(config.locale)
        }
    }

    /**
     * Keeps the locale order, so index 0 is always the main locale's country.
     */
    fun getCountryCodes(): List<String> {
        return getUserLocales().map { locale ->
            locale.country
        }
    }

    /**
     * Index 0 needs at least one locale; an empty list makes the lookup throw.
     */
    fun getMainCountryCode(): String = getCountryCodes()[0]


    fun getUserMainLocaleString(): String = getUserMainLocale().toString()

    fun getUserMainLocale() = getUserLocales()[0]

    /**
     * Checks only the main locale's country against the fixed set below, using an exact,
     * case-sensitive match.
     */
    fun isCountryCodeSupported() = countryCodes.contains(getCountryCodes()[0])


    companion object {

            // Built once with the companion object, so each membership check is a hash lookup with
            // no per-call allocation.
            private val countryCodes = HashSet(
            Arrays.asList(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "EE",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
    }

}
