/*
 * Contract the country selection presenter uses to drive its screen.
 */
package com.syrerex.igrill.pages.more.account.country

import com.syrerex.igrill.mvp.MvpView

interface SelectCountryView : MvpView {
    fun showCountries(countryData: List<CountryModel>)
    fun showLoading()
    fun hideLoading()
}
