/*
 * Maps each emitted FirmwareImage back to the fixed IgrillDevice given at construction, and calls
 * FirmwareUpdateCheck.deleteFirmwareFile with both as a side effect.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.FirmwareImage;
import com.syrerex.igrill.devices.IgrillDevice;

import rx.functions.Func1;

public final class DeviceStateMapper implements Func1<FirmwareImage, IgrillDevice> {

	private final IgrillDevice device;

	public DeviceStateMapper(final IgrillDevice device) {
		this.device = device;
	}

	/**
	 * The image only feeds that call, and the result is always the same device instance.
	 */
	@Override
	public IgrillDevice call(FirmwareImage firmwareImageInfo) {
		FirmwareUpdateCheck.deleteFirmwareFile(device, firmwareImageInfo);
		return device;
	}
}
