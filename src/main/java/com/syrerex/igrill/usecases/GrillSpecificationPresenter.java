/*
 * Turns a CookStatus into DeviceIdentity status text for the probe's stored cook session.
 * buildSingle loads that session's grill specification, routes it by type into a target branch or
 * a range branch, resolves a device name for it, and asks errorHandler to build the text with the
 * cook state and a one-based probe number. The collaborators are package fields that
 * GrillSpecificationPresenterMembersInjector assigns after the no-argument constructor runs, so
 * the presenter can't be used before injection.
 */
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

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

public class GrillSpecificationPresenter extends SingleUseCase<DeviceIdentity, CookStatus> {

	/**
	 * Supplies the CookSession for a device id and probe index in loadGrillSpecifications.
	 */
	CookSessionDataSource grillRepository;

	GrillGuideRepository deviceRepository;

	DeviceRepository2 alarmRepository;

	/**
	 * Source of the device name Single that both branches of buildSingle receive.
	 */
	DeviceNameProvider schedulerProvider;

	MeasurementUnitManager userRepository;

	/**
	 * Builds the final DeviceIdentity text for both branches.
	 */
	ErrorHandler errorHandler;

	/**
	 * The constructor sets nothing, so GrillSpecificationPresenterFactory creates the presenter
	 * empty and the members injector fills every field afterwards.
	 */
	GrillSpecificationPresenter() {}

	/**
	 * Loads the stored cook session for the status's device and probe index, and maps it to its grill
	 * specification.
	 */
	private Observable<GrillSpecification2> loadGrillSpecifications(final CookStatus alarm) {
		// getSession is called when the stream is assembled, but its Single only runs on
		// subscription, and the one CookSession it emits is reduced to its grill specification.
		return grillRepository.getSession(alarm.getDeviceId(), alarm.getProbeIndex()).toObservable().map(new Func1<CookSession, GrillSpecification2>() {
			@Override public GrillSpecification2 call(CookSession cookSession) {
				return cookSession.getGrillSpecification();
			}
		});
	}

	/**
	 * Merges two branches. Doneness and temperature targets go through
	 * errorHandler.targetCookStatusText, and probe limits through errorHandler.rangeCookStatusText.
	 * Both pass the probe index plus one, so probe index 3 yields 4.
	 */
	@Override protected Observable<DeviceIdentity> buildSingle(CookStatus params) {
		// The name Single is built once here and handed to both branch functions.
		final Single<String> deviceName = schedulerProvider.getDeviceNameWithFallback(params.getDeviceId());
		Observable<GrillSpecification2> specifications = loadGrillSpecifications(params);
		// specifications is composed three times, once per type filter, and the outer merge lets
		// either branch emit, with the type tests inside RxTransformers.filterInstanceOf deciding
		// which one does.
		return Observable.merge(
						 Observable.merge(
										 specifications.compose(RxTransformers.filterInstanceOf(DonenessTarget.class)),
										 specifications.compose(RxTransformers.filterInstanceOf(TemperatureTarget.class)))
								 .flatMapSingle(new ClearFunction(deviceName))
								 .map(new Func1<String, DeviceIdentity>() {
									 @Override
									 public DeviceIdentity call(final String name) {
										 return errorHandler.targetCookStatusText(name,
												 params.getCookState(), params.getProbeIndex() + 1);
									 }
								 }),
						 specifications.compose(RxTransformers.filterInstanceOf(ProbeTemperatureLimits.class))
								 .flatMapSingle(new DeleteFunction(deviceName))
								 .map(new Func1<String, DeviceIdentity>() {
									 @Override
									 public DeviceIdentity call(final String name) {

										 // This branch takes the same arguments as the target
										 // branch, but limits produce range text rather than
										 // target text.
										 return errorHandler.rangeCookStatusText(name,
												 params.getCookState(), params.getProbeIndex() + 1);
									 }
								 })
		);
	}

	// Maps a matching specification to the device name source.
	static Single deviceNameForLimits(Single deviceName, ProbeTemperatureLimits limits) {
		return deviceName;
	}

	static Single deviceNameForTarget(Single deviceName, GrillSpecification2 specification) {
		return deviceName;
	}
}
