package com.syrerex.igrill.pages.main.temperature;

import android.os.Parcelable;

/**
 * A view model for a device to display in the devices overview.
 */
abstract public class DeviceViewModel implements Parcelable {

	/**
	 * The only factory. It always returns a ParcelableDeviceViewModel, so id and name must be
	 * non-null.
	 */
	static DeviceViewModel create(
			final String id,
			final String name,
			final boolean pulse
	) {
		return new ParcelableDeviceViewModel(id, name, pulse);
	}

	public abstract String getId();
	public abstract boolean isPulse();
	public abstract String getName();
}
