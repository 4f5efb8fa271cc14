/*
 * Fetches the repository's whitelisted regions and returns them sorted ascending by value.
 */
package com.syrerex.igrill.usecases

import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.pages.more.account.country.Region
import rx.Single

class WhitelistUseCase(
    private val userRepository: AccountRepository
) : ObservableUseCase<List<Region>, Unit?>() {

    override fun buildObservable(params: Unit?): Single<List<Region>> {
        // sortedBy builds a new list and keeps regions with equal values in their original order.
        return userRepository.getWhitelistedCountries().map { list ->
            list.sortedBy { it.value }
        }
    }
}
