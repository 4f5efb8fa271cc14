package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.chartdata.DeviceIdentity;
import com.syrerex.igrill.chartdata.DonenessTarget;
import com.syrerex.igrill.chartdata.GrillSpecification2;
import com.syrerex.igrill.chartdata.ProbeTemperatureLimits;
import com.syrerex.igrill.chartdata.TemperatureTarget;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.ErrorHandler;
import com.syrerex.igrill.utils.RxTransformers;

import g.f_2;
import g.j;
import g.o.o;

/**
 * Fields are package-private so the members injector can write them. All are null after the
 * no-argument constructor until injection runs.
 */
public class GrillSpecificationPresenter extends SingleUseCase<DeviceIdentity, CookStatus> {

	CookSessionDataSource grillRepository;

	GrillGuideRepository deviceRepository;

	DeviceRepository2 alarmRepository;

	DeviceNameProvider schedulerProvider;

	MeasurementUnitManager userRepository;

	ErrorHandler errorHandler;

	GrillSpecificationPresenter() {}

	/**
	 * Loads the stored cook session for the status's device and id, and maps it to its grill
	 * specification.
	 */
	private f_2<GrillSpecification2> loadGrillSpecifications(final CookStatus alarm) {
		return grillRepository.getSession(alarm.getDeviceId(), alarm.getId()).c().i(new o<CookSession, GrillSpecification2>() {
			@Override public GrillSpecification2 b(CookSession cookSession) {
				return cookSession.getGrillSpecification();
			}
		});
	}

	/**
	 * Merges two branches. Doneness and temperature targets go through errorHandler.b, and probe
	 * limits through errorHandler.a. Both pass id plus one, so status id 3 yields 4.
	 */
	@Override protected f_2<DeviceIdentity> buildSingle(CookStatus params) {
		// One name source, built once and shared by both branches.
		final j<String> deviceName = schedulerProvider.getDeviceNameWithFallback(params.getDeviceId());
		// Built once here and filtered three times, once for each specification type.
		f_2<GrillSpecification2> specifications = loadGrillSpecifications(params);
		return f_2.b(
						 f_2.b(
										 specifications.a(RxTransformers.filterInstanceOf(DonenessTarget.class)),
										 specifications.a(RxTransformers.filterInstanceOf(TemperatureTarget.class)))
								 .h(new ClearFunction(deviceName))
								 .i(new o<String, DeviceIdentity>() {
									 @Override
									 public DeviceIdentity b(final String name) {
										 return errorHandler.b(name,
												 params.getCookState(), params.getId() + 1);
									 }
								 }),
						 specifications.a(RxTransformers.filterInstanceOf(ProbeTemperatureLimits.class))
								 .h(new DeleteFunction(deviceName))
								 .i(new o<String, DeviceIdentity>() {
									 @Override
									 public DeviceIdentity b(final String name) {

										 return errorHandler.a(name,
												 params.getCookState(), params.getId() + 1);
									 }
								 })
		);
	}

	// Maps a matching specification to the device name source.
	static j access$2100(j deviceName, ProbeTemperatureLimits limits) {
		return deviceName;
	}

	static j access$2200(j deviceName, GrillSpecification2 specification) {
		return deviceName;
	}
}
