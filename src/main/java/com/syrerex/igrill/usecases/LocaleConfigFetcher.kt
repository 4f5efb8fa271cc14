/*
 * Fetches the localized configuration for the given Locale straight from the account repository,
 * with no caching, mapping or scheduling of its own.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.repository.LocaleConfiguration
import rx.Single
import java.util.Locale

class LocaleConfigFetcher(private val userRepository: AccountRepository) : ObservableUseCase<LocaleConfiguration, Locale>() {
    override fun buildObservable(params: Locale): Single<LocaleConfiguration> {
        return userRepository.getLocalizedContent(params)
    }
}
