package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.utils.AmbientTemperatureRounder;

import timber.log.Timber;

/**
 * Adds the ambient temperature stream to the base presenter's streams.
 */
class PulseProbeOverviewPresenter extends ProbeOverviewPresenter {

	private PulseProbeOverviewView pulseView() {
		// The cast holds only while the attached view is a PulseProbeOverviewView, such as
		// PulseProbeOverviewFragment.
		return (PulseProbeOverviewView) getView2();
	}


	/**
	 * Uses deviceId, so setDeviceId must have run before attach.
	 */
	private void subscribeAmbientTemperature() {
		temperatureService
				.getDeviceById(deviceId)
				.e(temperatureFormatter2::observeRoundedAmbientTemperature)
				.a(scheduler)
				.a(bindToLifecycle())
				.a(pulseView()::showAmbientTemperature, Timber::a);
	}

	AmbientTemperatureRounder temperatureFormatter2;


	@Override
	public void attachView3(ProbeOverviewView view) {
		// The base streams start first. The ambient subscription needs the view that super has
		// just attached.
		super.attachView3(view);
		subscribeAmbientTemperature();
	}
}
