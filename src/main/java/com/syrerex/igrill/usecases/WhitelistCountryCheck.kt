/*
 * Checks whether the device's country appears in the whitelist fetched from the account repository
 * and logs the result, emitting true or false.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.pages.more.account.country.Region
import com.syrerex.igrill.utils.PrivacyPolicyLinks
import rx.Single
import timber.log.Timber

class WhitelistCountryCheck(private val userRepository: AccountRepository, private val localeHelper: PrivacyPolicyLinks) : ObservableUseCase<Boolean, Unit>() {

    override fun buildObservable(params: Unit): Single<Boolean> {
        // The country is read once when the Single is built, and the same code is used for both
        // matching and logging.
        val countryCode = localeHelper.country
        return userRepository.getWhitelistedCountries()
                .map(WhitelistContainsFilter(countryCode)::isWhitelisted)
                .doOnSuccess(WhitelistLogger(countryCode)::logWhitelistResult)
    }

    private class WhitelistContainsFilter(private val countryCode: String) {
        fun isWhitelisted(countries: List<Region>): Boolean {
            // Matching relies on Region equality with a Region built from the code.
            return countries.contains(Region(countryCode))
        }
    }

    private class WhitelistLogger(private val countryCode: String) {
        fun logWhitelistResult(status: Boolean) {
            Timber.d("country $countryCode whitelisted: $status")
        }
    }
}
