/*
 * Pager adapter with one page per ProbeReading. Each page is a DeviceViewHolder, and that holder,
 * not its view, is the page object ViewPager keys pages by. instantiateItem creates, binds and
 * adds a holder's view, and destroyItem removes it. isViewFromObject matches the two by comparing
 * the holder's view.
 */
package com.syrerex.igrill.pages.more.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.pages.more.support.viewholders.DeviceViewHolder;
import com.syrerex.igrill.ui.views.ViewBinder;

import java.util.List;

class SupportDevicesAdapter extends PagerAdapter {

    /**
     * Null until setDevices is called, so getCount and getDevice throw before then.
     */
    private List<ProbeReading> devices;

    public void setDevices(final List<ProbeReading> devices) {
        // Keeps the caller's list reference, then calls notifyDataSetChanged().
        this.devices = devices;
        notifyDataSetChanged();
    }

    ProbeReading getDevice(int position) {
        // Throws for a position outside the list, including index 0 of an empty list.
        return devices.get(position);
    }

    @Override public int getCount() {
        return devices.size();
    }

    @Override public Object instantiateItem(final ViewGroup container, final int position) {
        final Context context = container.getContext();
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below.
        final DeviceViewHolder holder = new DeviceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_support_device, container, false));
        holder.bind(devices.get(position));
        // The tag links the view to its holder, and destroyItem clears it.
        holder.getView().setTag(holder);
        container.addView(holder.getView());
        return holder;
    }

    @Override public boolean isViewFromObject(final View view, final Object object) {
        // Relies on the page object always being a ViewBinder, which instantiateItem guarantees by
        // returning the holder.
        return ((ViewBinder)object).getView().equals(view);
    }

    @Override public void destroyItem(final ViewGroup container, final int position, final Object object) {
        final View view = ((ViewBinder)object).getView();
        view.setTag(null);
        container.removeView(view);
    }
}
