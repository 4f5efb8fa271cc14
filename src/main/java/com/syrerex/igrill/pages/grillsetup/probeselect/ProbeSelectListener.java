/*
 * Callback the host activity implements to receive the chosen device id and the zero-based probe
 * index.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

public interface ProbeSelectListener {
    void onProbeSelected(String deviceId, int probeIndex);
}
