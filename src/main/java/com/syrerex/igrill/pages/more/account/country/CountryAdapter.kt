/*
 * Shows a list of CountryModel rows and passes the tapped row's model to the listener given at
 * construction. setCountries replaces the whole list and redraws every row. The view holder shows
 * the country name. For the selected entry it also shows an icon and uses the primary text color.
 */
package com.syrerex.igrill.pages.more.account.country

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrerex.igrill.R
import com.syrerex.igrill.ui.views.ClickableAdapter
import com.syrerex.igrill.ui.views.ClickableViewHolder
import kotlinx.android.synthetic.main.item_country_selection.view.*

class CountryAdapter(private val itemClickListener: (CountryModel) -> Unit)
    : ClickableAdapter<ClickableViewHolder<CountryModel>>() {

    private var countries: List<CountryModel> = emptyList()

    // The cast holds because onCreateViewHolder only ever creates a CountryViewHolder.
    override fun onBindViewHolder(holder: ClickableViewHolder<CountryModel>, position: Int) {
        (holder as CountryViewHolder).bind(countries[position])
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    // The position is looked up in the current list, so the listener gets the model from the most
    // recent setCountries call.
    override fun onItemClicked(position: Int) {
        itemClickListener(countries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_country_selection, parent, false)
        return CountryViewHolder(view, clickListener)
    }

    fun setCountries(data: List<CountryModel>) {
        // The reference is stored and not copied, so later changes the caller makes to the list
        // appear only after another notify.
        countries = data
        notifyDataSetChanged()
    }

    inner class CountryViewHolder(
            view: View,
            listener: ClickableAdapter.OnItemClickListener
    ) : ClickableViewHolder<CountryModel>(view, listener) {

        override fun bind(data: CountryModel) {
            super.bind(data)
            itemView.country_name.text = data.country.value
            // Rows are reused, so both branches set visibility and color to clear the state left
            // by a previous binding.
            itemView.selected_icon.visibility = if (data.selected) VISIBLE else GONE

            val textColor = if (data.selected) R.color.textColorPrimary else R.color.textColorSecondary
            itemView.country_name.setTextColor(ContextCompat.getColor(itemView.context, textColor))
        }
    }
}
