/*
 * Holds a locale code and whether the newsletter is enabled for it.
 */
package com.syrerex.igrill.repository

data class LocaleConfiguration(val code: String, val newsletterEnabled: Boolean) {

    fun isNewsletterEnabled(): Boolean {
        return newsletterEnabled
    }
}
