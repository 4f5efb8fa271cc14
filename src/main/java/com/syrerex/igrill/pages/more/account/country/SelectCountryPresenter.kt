/*
 * Loads the whitelisted countries through a use case and turns each into a CountryModel built
 * against the current country code. It keeps that list so a later selection can change the flags
 * and resend the same list to the view.
 */
package com.syrerex.igrill.pages.more.account.country

import com.syrerex.igrill.usecases.WhitelistUseCase
import com.syrerex.igrill.mvp.BasePresenter
import rx.observers.Subscribers
import timber.log.Timber

class SelectCountryPresenter(getWhitelistedCountriesUseCase: WhitelistUseCase)
    : BasePresenter<SelectCountryView>() {
    private val useCase = getWhitelistedCountriesUseCase
    /**
     * Set only in the success callback, so onCountrySelected must not run before the first load
     * has delivered.
     */
    private lateinit var countryData: List<CountryModel>

    override fun detachView() {
        // Cancels any load still running, so no callback reaches the view after it is detached.
        useCase.unsubscribe()
        super.detachView()
    }

    fun loadCountries(country: String) {
        view.showLoading()
        // Failures are logged through Timber and the loading indicator is hidden.
        useCase.execute(
                null,
                Subscribers.create({ countries ->
                    countryData = countries.map { it.countryModel(Country(country)) }
                    view.hideLoading()
                    view.showCountries(countryData)
                }, { error ->
                    Timber.e(error)
                    view.hideLoading()
                })
        )
    }

    fun onCountrySelected(countryModel: CountryModel) {
        countryData.forEach {
            // The flag is set on every model whose region equals the chosen one and cleared on all
            // others.
            it.selected = it.region == countryModel.region
        }
        view.showCountries(countryData)
    }
}
