/*
 * Commands the presenter issues to the screen. ProbeSelectFragment implements each one against its
 * views and its host listener.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import com.syrerex.igrill.mvp.MvpView;

import java.util.List;

interface ProbeSelectView extends MvpView {
    void clearProbeSelection();
    void showDevices(List<DeviceViewModel> devices);
    void showProbes(List<ProbeViewModel> probes);
    void notifyProbeSelected(String deviceId, int probeIndex);
    void setStartEnabled(boolean state);
}
