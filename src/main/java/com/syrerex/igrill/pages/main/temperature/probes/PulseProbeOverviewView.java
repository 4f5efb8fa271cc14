/*
 * Adds the ambient temperature callback used by the pulse presenter.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.chartdata.TemperatureValue2;

public interface PulseProbeOverviewView extends ProbeOverviewView {
	void showAmbientTemperature(TemperatureValue2 temperatureValue);
}
