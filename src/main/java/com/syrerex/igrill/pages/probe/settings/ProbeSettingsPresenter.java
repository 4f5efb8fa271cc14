/*
 * Drives the probe settings screen once setProbe has stored the device id and probe index.
 * attachView starts streams that either load the device name or close the screen if the device is
 * missing, relay disconnection state, and load the probe and its stored colour.
 * selectedColorSubject is the only route to the view's colour: both the stored colour and each
 * successful save go through it.
 */
package com.syrerex.igrill.pages.probe.settings;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.utils.DeviceNameProvider;

import rx.subjects.BehaviorSubject;

import javax.inject.Inject;

class ProbeSettingsPresenter extends BasePresenter<ProbeSettingsView> implements ProbeSettingsPresenterContract {

  /**
   * Replays its latest colour to new subscribers. It holds nothing until the stored colour loads
   * or a save succeeds.
   */
  private BehaviorSubject<LedColor> selectedColorSubject = BehaviorSubject.create();
  @Inject DeviceSettingsRepository probeManager;
  @Inject DeviceRepository2 deviceManager;
  @Inject DeviceNameProvider settingsManager;

  /**
   * Set by the device stream in attachView; onColorSelected depends on that having run first.
   */
  private Probe probeDevice;

  private String deviceId;
  private int probeIndex;

  /**
   * The subject is updated only after the save completes. A failure is only logged, and the
   * subject keeps its previous colour.
   */
  public void onColorSelected(LedColor color) {
    probeManager.saveProbeColor(probeDevice, color)
        .subscribe(() -> selectedColorSubject.onNext(color), timber.log.Timber::d);
  }

  private void refresh() {
    updateDeviceName();
  }

  private void updateDeviceName() {
    settingsManager.getDeviceNameWithFallback(deviceId)
      .subscribe(getView()::showDeviceName, timber.log.Timber::d);
  }

  void setProbe(final String deviceId, final int probeIndex) {
    this.deviceId = deviceId;
    this.probeIndex = probeIndex;
  }

  @Override
  public void attachView(final ProbeSettingsView view) {
    super.attachView(view);

    deviceManager.getDeviceById(deviceId)
      .isEmpty()
      .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(shouldChangePage -> {
          // isEmpty emits true when no device has this id, and then the screen closes instead of
          // loading the name.
          if(!shouldChangePage) {
            refresh();
        } else {
            getView().dismiss();
          }
        });

    deviceManager.isDisconnected(deviceId)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(getView()::onStateChanged, timber.log.Timber::d);

    // Each device emission re-reads the probe at probeIndex and its stored colour, so probeDevice
    // follows the latest device object.
    deviceManager.getDeviceById(deviceId)
      .flatMapSingle(igrill -> {
        probeDevice = igrill.getProbe(probeIndex);
        return probeManager.getProbeColor(probeDevice);
      })
      .subscribe(selectedColorSubject::onNext, timber.log.Timber::d);

    // Because the subject replays its last value, a colour already pushed before this point is
    // shown at once.
    selectedColorSubject
      .subscribe(view::setProbeColor, timber.log.Timber::d);
  }
}
