package com.syrerex.igrill.pages.probe.details;

import com.syrerex.igrill.base.ToggleListener;
import com.syrerex.igrill.mvp.MvpView;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.devices.DeviceModel;

/**
 * View that {ProbeDetailFragment} implements, used to serve data to and call methods on
 * {ProbeDetailPresenterImpl}.
 *
 * @see ProbeDetailPresenterImpl
 */
public interface ProbeDetailView extends MvpView, ToggleListener {

  void showProbeState(GrillSession probeState);

  /**
   * The presenter passes the device config's pulse flag as the third argument.
   */
  void openGrillSetup(String deviceId, int probeIndex, boolean multiProbe);
  void openGrillEdit(String deviceId, int probeIndex, boolean hasMultipleSpecs);

  /**
   * The presenter sends the session type as a decimal string, and a resource id as value.
   */
  void notifyProbeValue(int index, String deviceName, int value);

  void notifyProbeDevice(int index, DeviceModel deviceModel);
}
