/*
 * Supplies one page fragment per DeviceViewModel to the devices ViewPager, choosing the fragment
 * type by the pulse flag.
 */
package com.syrerex.igrill.pages.main.temperature;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syrerex.igrill.pages.main.temperature.probes.ProbeOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.probes.PulseProbeOverviewFragment;

import java.util.Collections;
import java.util.List;

/**
 * The pager adapter, which provides the pages to the view pager widget.
 */
class DevicesPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Starts empty, so the pager shows no pages until setDevices is called. The list passed in is
	 * kept as it is, not copied.
	 */
	private List<DeviceViewModel> devices = Collections.emptyList();

	DevicesPagerAdapter(final FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Fragment getItem(final int position) {
		// position is in the range 0 to getCount()-1. Pulse devices get a
		// PulseProbeOverviewFragment and others a ProbeOverviewFragment, both keyed by device id.
		final DeviceViewModel device = devices.get(position);
		if (!device.isPulse()) {
			return ProbeOverviewFragment.newInstance(device.getId());
		} else {
			return PulseProbeOverviewFragment.newInstance(device.getId());
		}
	}

	public void setDevices(final List<DeviceViewModel> devices) {
		this.devices = devices;
		// Tells the pager and its registered observers, such as the circle indicator, that the
		// page count may have changed.
		notifyDataSetChanged();
	}
}
