/*
 * Callbacks the cook-state presenter uses to drive its sheet: gauge updates, probe label and
 * color, status text, opening the probe screen, and starting or stopping the alarm.
 */
package com.syrerex.igrill.ui.modals.cookstate;

import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.chartdata.DeviceIdentity;
import com.syrerex.igrill.connection.LedColor;

interface CookStateView extends MvpView {
    void updateGauge(GrillSession viewModel);
    void showProbeLabel(String probeLabel, LedColor probeColor);
    void showStatus(DeviceIdentity message);
    void openProbe(String deviceId, int index);
    void playAlarm(boolean alert);
    void stopAlarm();
}
