/*
 * Supplies ViewPager pages, one per device. Each page is inflated from item_probeselect_device,
 * bound through a new DeviceViewHolder and added to the container. The holder is returned as the
 * page's key object, and isViewFromObject and destroyItem reach the page view through it.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.ViewBinder;

import java.util.Collections;
import java.util.List;

class DeviceViewPagerAdapter extends PagerAdapter {

    /**
     * Starts empty, so getCount is 0 until the presenter delivers devices.
     */
    private List<DeviceViewModel> devices = Collections.emptyList();

    public void setDevices(List<DeviceViewModel> devices) {
        // The list is stored as given, and then the pager is told that its count and pages may
        // have changed.
        this.devices = devices;
        notifyDataSetChanged();
    }

    DeviceViewModel getDevice(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return devices.get(position);
    }

    @Override public int getCount() {
        return devices.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_probeselect_device, container, false);
        DeviceViewHolder holder = new DeviceViewHolder(v);
        holder.bind(devices.get(position));

        // Tagging the view with its holder is undone in destroyItem.
        holder.getView().setTag(holder);
        container.addView(holder.getView());

        return holder;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return ((ViewBinder)object).getView().equals(view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = ((ViewBinder)object).getView();
        v.setTag(null);
        container.removeView(v);
    }
}
