/*
 * Lists the calls by which the presenter fills the settings screen, toggles its optional rows and
 * reports outcomes. It also holds the one query, getDeviceName, that reads the user's input back.
 */
package com.syrerex.igrill.pages.devicesettings;

import com.syrerex.igrill.connection.BatteryLevel;
import com.syrerex.igrill.mvp.MvpView;

/**
 * Contract between DeviceSettingsPresenter and the screen; the presenter reaches the screen
 * through these calls via getView().
 */
interface DeviceSettingsView extends MvpView {
  void setDeviceType(String type);

  /**
   * The presenter reads this when detaching, and an empty result is saved as no custom name.
   */
  String getDeviceName();

  void setDeviceName(String name);

  void setDeviceNameHint(String name);

  void setBatteryLevel(int level);

  void setFirmwareVersion(String version);

  /**
   * The fragment draws six named levels and throws on any other. FAILURE means the level couldn't
   * be read.
   */
  void showPropaneLevel(BatteryLevel level);

  void dismiss();

  void setBatteryLevelVisible(boolean visible);

  void setManufacturerName(String manufacturerName);

  void setHardwareRevision(String modelNumber);

  void setSerialNumber(String modelNumber);

  void setModelNumber(String modelNumber);

  void setKnobLightsVisible(boolean visible);

  void setPropaneLevelVisible(boolean visible);

  void showDisconnectError();
}
