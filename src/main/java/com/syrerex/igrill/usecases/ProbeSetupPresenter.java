/*
 * Starts a cook session on one probe and then refreshes that probe's alarm state. buildSetupSpec
 * picks the session kind from the ProbeTarget's grill specification and calls the matching start
 * method on setupRepository. loadProbe then reads the device, takes the probe at the index, looks
 * up its stored session, maps it to a ProbeState through resultMapper and passes each non-null
 * state to logger.updateAlarm. The collaborator fields are not set by the constructor, so they
 * must be assigned before buildCompletable runs.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSelection;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.GrillSpecification;
import com.syrerex.igrill.chartdata.NamedTemperature;
import com.syrerex.igrill.chartdata.ProbeTarget;
import com.syrerex.igrill.chartdata.TemperatureRange;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.data.history.ProbePresenter;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeAlarmInfoRepository;

import com.syrerex.igrill.mvp.probe.ProbeState;

import rx.Completable;
import rx.Single;
import rx.functions.Func1;

public class ProbeSetupPresenter extends CompletableUseCase<ProbeTarget> {
	DeviceRepository2 alarmRepository;

	ProbePresenter resultMapper;

	CookSessionDataSource setupRepository;

	ProbeAlarmInfoRepository logger;

	ProbeSetupPresenter() {}

	/**
	 * Checks peak, then range, then doneness, and uses the first that is non-null. A specification
	 * carrying several kinds therefore starts a peak session, or a range session when peak is
	 * absent.
	 */
	private Completable buildSetupSpec(ProbeTarget params) {
		GrillSpecification specification = params.getGrillSpecification();
		NamedTemperature peakTemperatureSpecification = specification.getGrillPeakTemperatureSpecification();
		if (peakTemperatureSpecification != null) {
			TemperatureValue2 peak = peakTemperatureSpecification.getTemperature();
			String peakName = peakTemperatureSpecification.getName();
			return setupRepository.startPeakSession(params.getDeviceId(), params.getProbeIndex(), peak, params.getGrillSpecification().getGrillSessionType(), peakName);
		}
		TemperatureRange temperatureRangeSpecification = specification.getGrillRangeTemperatureSpecification();
		if (temperatureRangeSpecification != null) {
			TemperatureValue2 highTemperature = temperatureRangeSpecification.getHighTemperature();
			TemperatureValue2 lowTemperature = temperatureRangeSpecification.getLowTemperature();
			String title = temperatureRangeSpecification.getTitle();
			// Low comes before high in this call, the reverse of the order in which they are read
			// above.
			return setupRepository.startRangeSession(params.getDeviceId(), params.getProbeIndex(), lowTemperature, highTemperature, title);
		}
		FoodSelection donenessTemperatureSpecification = specification.getGrillDonenessSpecification();
		if (donenessTemperatureSpecification != null) {
			final FoodCategory2 category = donenessTemperatureSpecification.getFoodCategory();
			final FoodSubCategory2 subCategory = donenessTemperatureSpecification.getFoodSubCategory();
			final FoodCategoryInfo value = donenessTemperatureSpecification.getDoneness();
			// The arguments go in the order category, doneness, then subcategory.
			return setupRepository.startDonenessSession(params.getDeviceId(), params.getProbeIndex(), category, value, subCategory);
		}
		// With none of the three set, this throws while buildCompletable assembles the
		// Completable, so it reaches the caller directly and not as an error signal.
		throw new RuntimeException("Unknown Grillsetup specification: " + params.getGrillSpecification());
	}

	@Override protected Completable buildCompletable(ProbeTarget params) {
		// The session start is built before the probe reload. params.getDeviceId() serves as the
		// device id for both steps.
		return buildSetupSpec(params).andThen(loadProbe(params.getDeviceId(), params.getProbeIndex()));
	}

	/**
	 * deviceId selects the device, but the session lookup below uses the probe's device MAC
	 * address and probe.getIndex() rather than deviceId and index.
	 */
	private Completable loadProbe(final String deviceId, final int index) {
		return alarmRepository.getDeviceById(deviceId)
				.map(new Func1<IgrillDevice, Probe>() {
					@Override
					public Probe call(final IgrillDevice device) {
						return device.getProbe(index);
					}
				})
				.flatMapSingle(new Func1<Probe, Single<ProbeState>>() {
					@Override public Single<ProbeState> call(final Probe probe) {
						return setupRepository.getSession(probe.getDevice().getMacAddress(), probe.getIndex())
								.flatMap(new Func1<CookSession, Single<ProbeState>>() {
									@Override public Single<ProbeState> call(CookSession cookSession) {
										return resultMapper.probeStateFor(probe, cookSession);
									}
								});
					}
				})
				.filter(state -> state != null)
				.doOnNext(doneness -> logger.updateAlarm(deviceId, index, doneness))
				.toCompletable();
	}
}
