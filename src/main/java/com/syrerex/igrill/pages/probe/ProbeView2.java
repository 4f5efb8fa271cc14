/*
 * Host callbacks for probe fragments: graph or clear controls, graph and settings buttons, and the
 * cook-completed screen.
 */
package com.syrerex.igrill.pages.probe;

import com.syrerex.igrill.ui.dialogs.TitledDialog;
import com.syrerex.igrill.devices.DeviceModel;

public interface ProbeView2 extends TitledDialog {

  void hideGraphControls();

  void showGraphControls();

  void setGraphClick(int probeIndex, DeviceModel device);

  void showSettingsButton(int probeIndex, String title, int color);

  void showCookCompleted(String deviceId, int probeIndex);
}
