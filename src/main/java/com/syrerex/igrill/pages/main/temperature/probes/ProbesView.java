package com.syrerex.igrill.pages.main.temperature.probes;

/**
 * The page that holds the probe overview pages (DevicesOverviewFragment). A probe page reports its
 * device's connection through onDeviceConnected and onDeviceDisconnected; the page shows the
 * reconnecting view while the device is disconnected.
 */
public interface ProbesView {

	void showReconnecting();

	void hideReconnecting();

	default void onDeviceConnected() {
		hideReconnecting();
	}

	default void onDeviceDisconnected() {
		showReconnecting();
	}
}
