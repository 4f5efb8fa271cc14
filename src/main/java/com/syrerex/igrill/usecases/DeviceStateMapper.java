package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.FirmwareImage;
import com.syrerex.igrill.devices.IgrillDevice;

import g.o.o;

public final class DeviceStateMapper implements o<FirmwareImage, IgrillDevice> {

	private final IgrillDevice device;

	public DeviceStateMapper(final IgrillDevice device) {
		this.device = device;
	}

	/**
	 * Called only for its effect. Every firmware image emits the same device given to the
	 * constructor.
	 */
	@Override
	public IgrillDevice b(FirmwareImage firmwareImageInfo) {
		FirmwareUpdateUseCase.access$2100(device, firmwareImageInfo);
		return device;
	}
}
