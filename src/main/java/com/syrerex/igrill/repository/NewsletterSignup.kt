/*
 * Fills a marketing opt-in request from the email and the default locale, then returns the Single
 * that SupportedCountryChecker.fetchRegionInfo gives for it.
 */
package com.syrerex.igrill.repository

import com.syrerex.igrill.api.user.MarketingOptinRequest
import com.syrerex.igrill.data.remote.SupportedCountryChecker
import rx.Single
import java.util.Locale

class NewsletterSignup(private val newsletterStore: SupportedCountryChecker) {
  fun signUpForNewsletter(email: String): Single<MarketingOptinRequest> =
      MarketingOptinRequest().apply {
        this.email = email
        optIn = "on"
        platform = "Android"
        // The locale is read at call time. Country is an empty string when the default locale has
        // no region.
        country = Locale.getDefault().country
        language = Locale.getDefault().language
        appVersion = "5.5.0"
      }
          .let { newsletterStore.fetchRegionInfo(it) }

}
