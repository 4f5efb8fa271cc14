/*
 * Callbacks the probe settings presenter uses to show the device name, the probe colour and,
 * through StateListener, the reconnecting state, and to close the screen.
 */
package com.syrerex.igrill.pages.probe.settings;

import com.syrerex.igrill.base.StateListener;
import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.connection.LedColor;

public interface ProbeSettingsView extends MvpView, StateListener {

  void showDeviceName(final String deviceName);

  void dismiss();

  void setProbeColor(final LedColor color);
}
