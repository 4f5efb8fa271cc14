/*
 * The concrete DeviceViewModel that DeviceViewModel.create returns. It adds Android Parcel support
 * for the id, the name and the pulse flag.
 */
package com.syrerex.igrill.pages.main.temperature;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableDeviceViewModel extends AutoValueDeviceViewModel {

	ParcelableDeviceViewModel(final String id, final String name, final boolean pulse) {
		super(id, name, pulse);
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Fields are written as id, then name, then pulse as 1 or 0, and createFromParcel must
		// read them in this same order.
		dest.writeString(getId());
		dest.writeString(getName());
		dest.writeInt(isPulse() ? 1 : 0);
	}

	@Override
	public int describeContents() {
		// Returning 0 marks that the contents hold no file descriptors.
		return 0;
	}

	public static final Parcelable.Creator<ParcelableDeviceViewModel> CREATOR =
			new Parcelable.Creator<ParcelableDeviceViewModel>() {
				@Override
				public ParcelableDeviceViewModel createFromParcel(final Parcel in) {
					// If a null string is read back, the superclass constructor throws
					// NullPointerException.
					return new ParcelableDeviceViewModel(
							in.readString(),
							in.readString(),
							in.readInt() == 1
					);
				}

				@Override
				public ParcelableDeviceViewModel[] newArray(final int size) {
					return new ParcelableDeviceViewModel[size];
				}
			};

}
