package com.syrerex.igrill.pages.probe.settings;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.utils.DeviceNameProvider;

import g.v.a_2;

import javax.inject.Inject;

/**
 * Shows and saves the LED color of one probe on one device. setProbe must run before attachView,
 * which reads deviceId and probeIndex.
 */
class ProbeSettingsPresenter extends BasePresenter<ProbeSettingsView> implements ProbeSettingsPresenterContract {

  private a_2<LedColor> selectedColorSubject = a_2.z();
  @Inject DeviceSettingsRepository probeManager;
  @Inject DeviceRepository2 deviceManager;
  @Inject DeviceNameProvider settingsManager;

  private Probe probeDevice;

  private String deviceId;
  private int probeIndex;

  /**
   * selectedColorSubject gets the color from the first callback. Errors go only to the logger.
   */
  public void onColorSelected(LedColor color) {
    probeManager.saveDeviceSettings(probeDevice, color)
        .a(() -> selectedColorSubject.a(color), timber.log.a_2::a);
  }

  private void refresh() {
    updateDeviceName();
  }

  private void updateDeviceName() {
    settingsManager.getDeviceNameWithFallback(deviceId)
      .a(getView()::showDeviceName, timber.log.a_2::a);
  }

  /**
   * Only stores the ids. Nothing is loaded until attachView.
   */
  void setProbe(final String deviceId, final int probeIndex) {
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
  }

  @Override
  public void attachView(final ProbeSettingsView view) {
    super.attachView(view);

    // A true value closes the screen, and a false one refreshes the device name.
    deviceManager.getDeviceById(deviceId)
      .j()
      .b(g.t.a_2.e())
        .a(rx.android.b.a_2.b())
        .a(bindToLifecycle())
        .d(shouldChangePage -> {
          if(!shouldChangePage) {
            refresh();
        } else {
            getView().dismiss();
          }
        });

    // Connection state drives the reconnecting banner through onStateChanged.
    deviceManager.isConnected(deviceId)
        .b(g.t.a_2.e())
        .a(rx.android.b.a_2.b())
        .a(bindToLifecycle())
        .a(getView()::onStateChanged, timber.log.a_2::a);

    // Sets probeDevice, which onColorSelected saves against, then loads that probe's stored color.
    deviceManager.getDeviceById(deviceId)
      .h(igrill -> {
        probeDevice = igrill.getProbe(probeIndex);
        return probeManager.getDeviceSettings(probeDevice);
      })
      .a(selectedColorSubject::a, timber.log.a_2::a);

    // Both the loaded color and newly saved colors reach the view's setProbeColor through this one
    // subject.
    selectedColorSubject
      .a(view::setProbeColor, timber.log.a_2::a);
  }
}
