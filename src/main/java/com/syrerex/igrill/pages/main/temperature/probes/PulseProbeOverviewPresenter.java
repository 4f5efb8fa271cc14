/*
 * After the base streams are wired, looks up the device and pushes its rounded ambient temperature
 * to the pulse view.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.utils.AmbientTemperatureRounder;

import timber.log.Timber;

class PulseProbeOverviewPresenter extends ProbeOverviewPresenter {

	private PulseProbeOverviewView pulseView() {
		// The cast fails unless attachView was given a PulseProbeOverviewView.
		return (PulseProbeOverviewView) getView();
	}


	private void subscribeAmbientTemperature() {
		temperatureService
				.getDeviceById(deviceId)
				.flatMap(temperatureFormatter2::observeRoundedAmbientTemperature)
				.observeOn(scheduler)
				.compose(bindToLifecycle())
				.subscribe(pulseView()::showAmbientTemperature, Timber::d);
	}

	AmbientTemperatureRounder temperatureFormatter2;


	@Override
	public void attachView(ProbeOverviewView view) {
		super.attachView(view);
		subscribeAmbientTemperature();
	}
}
