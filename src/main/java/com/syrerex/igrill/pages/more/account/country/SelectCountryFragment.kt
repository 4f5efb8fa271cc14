/*
 * Shows the selectable country list inside the shared account screen, for the country code passed
 * in its arguments. The fragment injects its presenter, attaches itself as the view and asks for
 * the countries. The presenter calls back with loading state and the list, which the adapter
 * renders. A tapped row is sent to the host account view and then to the presenter, which marks
 * the selection and pushes the list back.
 */
package com.syrerex.igrill.pages.more.account.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.pages.more.account.AccountFragment
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_select_country.*

class SelectCountryFragment : AccountFragment(), SelectCountryView {

    // Injected in onCreate, so it is set before onViewCreated uses it.
    @Inject lateinit var presenter: SelectCountryPresenter

    lateinit var adapter: CountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_select_country, container, false)

    // Detaching before super stops the presenter's subscription so it cannot reach views that are
    // being torn down.
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountView.setToolbarText(getString(R.string.country_selection_title), null)
        // On a row tap the host account view gets the country first, then the presenter updates
        // the selected flags and redraws the list.
        adapter = CountryAdapter({ countryModel ->
            accountView.showCountry(countryModel)
            presenter.onCountrySelected(countryModel)
        })
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapter
        // The view must be attached before loadCountries, because loadCountries calls showLoading
        // on it straight away.
        presenter.attachView(this)
        // Arguments without a code fall back to an empty string, which is still passed on to the
        // presenter.
        val country = arguments?.getString(POST_COUNTRY_CODE) ?: ""
        country.region()
        presenter.loadCountries(country)
    }

    override fun showCountries(countryData: List<CountryModel>) {
        // The list is shown only once data arrives.
        rv.show()
        adapter.setCountries(countryData)
    }

    override fun showLoading() {
        progress_bar_loading.show()
    }

    override fun hideLoading() {
        progress_bar_loading.hide()
    }

    companion object FACTORY {
        const val POST_COUNTRY_CODE = "country"

        /**
         * The code goes in the arguments bundle, so onViewCreated can read it back under
         * POST_COUNTRY_CODE.
         */
        fun newInstance(country: String): SelectCountryFragment {
            val f = SelectCountryFragment()
            val b = Bundle()
            b.putString(POST_COUNTRY_CODE, country)
            f.arguments = b
            return f
        }
    }
}
