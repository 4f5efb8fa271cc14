/*
 * Builds one pager page per DeviceViewModel, showing its name, a state label, an image loaded
 * through Picasso and a state icon. Clicking a page passes that device's id to clickListener.
 * setData replaces the list and notifies the pager. Each page object is the inflated View itself,
 * so destroyItem and isViewFromObject work directly on that View.
 */
package com.syrerex.igrill.pages.more.myweber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.syrerex.igrill.R
import com.syrerex.igrill.utils.getStateIconRes
import com.syrerex.igrill.utils.getStateLabelRes

class DevicePagerAdapter(
    private val inflater: LayoutInflater,
    val clickListener: (String) -> Unit
) : PagerAdapter() {
    private val items = ArrayList<DeviceViewModel>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching it so that it is added to the container exactly
        // once, further down.
        val view = inflater.inflate(R.layout.item_my_device, container, false)
        val device = items[position]
        (view.findViewById<View>(R.id.title) as TextView).text = device.name
        (view.findViewById<View>(R.id.subtitle) as TextView).text =
            container.context?.getString(getStateLabelRes(device.state))

        val image = view.findViewById<View>(R.id.image) as ImageView
        Picasso.get()
            .load(device.imageResId)
            .into(image)

        (view.findViewById<View>(R.id.icon) as ImageView).setImageDrawable(
            ContextCompat.getDrawable(
                container.context,
                getStateIconRes(device.state)
            )
        )
        // The id is captured when the page is created, so the page keeps reporting it until the
        // page is built again.
        view.setOnClickListener { clickListener(device.id) }
        // A PagerAdapter must add its own page to the container before returning it as the page's
        // key object.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the View that instantiateItem returned for this position.
        container.removeView(obj as View?)
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = items.indexOf(`object`)
        // POSITION_NONE makes the ViewPager destroy the page and instantiate it again.
        return if (index == -1)
            POSITION_NONE
        else
            index
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int =
        items.size

    /**
     * The incoming list is copied, so later changes to newData do not reach the adapter until
     * setData is called again.
     */
    fun setData(newData: List<DeviceViewModel>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }
}
