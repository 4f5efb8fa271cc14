/*
 * Drives the device settings screen for one device id. On attach it starts streams that look the
 * device up among connected devices and push visibility flags, battery and propane levels,
 * hardware details and names into the view. On detach it saves the name typed into the view as the
 * device's custom name. The disconnect and knob-light actions act on the same id through the use
 * case and the repository. setDeviceId must run before attachView, since every stream and action
 * reads deviceId.
 */
package com.syrerex.igrill.pages.devicesettings;

import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.connection.BatteryLevel;
import com.syrerex.igrill.repository.DeviceNameStore;
import com.syrerex.igrill.repository.DeviceOperations;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceStatusReader;
import com.syrerex.igrill.repository.DeviceSupportChecker;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.usecases.DeleteGrillSetupUseCase;
import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.utils.DeviceNameProvider;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

class DeviceSettingsPresenter extends BasePresenter<DeviceSettingsView> {

  DeviceStatusReader batteryMonitor;

  DeviceSupportChecker propaneMonitor;

  DeviceNameProvider deviceInfo;

  DeviceRepository2 deviceRepository;

  DeviceNameStore deviceNameSaver;

  KnownDeviceCache deviceStore;

  DeviceOperations knobLightsController;

  DeleteGrillSetupUseCase disconnector;

  /**
   * Compared with device MAC addresses in findDevice, and passed to the repository, the use case
   * and the name provider as the lookup key.
   */
  private String deviceId;

  void setDeviceId(String id) {
    deviceId = id;
  }

  /**
   * Matches connected devices by exact, case-sensitive comparison of getMacAddress() with
   * deviceId; when none matches, the result is empty.
   */
  private Observable<IgrillDevice> findDevice() {

    // distinctUntilChanged drops a device list equal to the previous one, so an unchanged list
    // doesn't re-emit the device to subscribers. Each call to findDevice subscribes to
    // getConnectedDevices separately.
    return deviceRepository.getConnectedDevices().distinctUntilChanged()
        .flatMap(devices -> {
          for (IgrillDevice device : devices) {
            if (device.getMacAddress().equals(deviceId)) {
              return Observable.just(device);
            }
          }
          return Observable.empty();
        });
  }

  private void saveDeviceName() {
    String newName = getView().getDeviceName();

    // An empty field is passed to setCustomName as null, not as an empty string.
    if (newName.isEmpty()) {
      newName = null;
    }

    // A separate copy is needed because the lambda below requires an effectively final variable,
    // and newName is reassigned above.
    String finalNewName = newName;
    // Nothing waits for this save before the view detaches, and failures only reach Timber.d.
    deviceRepository.getDeviceById(deviceId)
        .flatMapCompletable(device ->
            deviceNameSaver.setCustomName(device, finalNewName))
        .subscribe(ok -> {}, (Action1<Throwable>) Timber::d);
  }

  @Override
  public void detachView() {
    // Runs before super.detachView() because it reads the name from getView().
    saveDeviceName();
    super.detachView();
  }

  void disconnect() {
    // On success the view is dismissed, which finishes the activity.
    disconnector.execute(deviceId, rx.observers.Subscribers.create(
        disconnectValue ->
            getView().dismiss(),
        error -> {
          // Only IllegalStateException is shown to the user; any other error goes to Timber.d and the
          // screen stays open.
          if (error instanceof IllegalStateException) {
            getView().showDisconnectError();
          } else {
            Timber.d(error);
          }
        }));
  }

  void toggleKnobLights() {
    // Runs resetDevice on the device with this id. The completion is ignored and errors are only
    // logged.
    deviceRepository
        .getDeviceById(deviceId)
        .flatMapCompletable(knobLightsController::resetDevice)
        .subscribe(ok -> { }, (Action1<Throwable>) Timber::d);
  }

  private void bindBatteryLevel() {
    // This subscription is separate from the one below. It emits the hasBattery flag for row
    // visibility each time findDevice emits the device.
    findDevice()
        .map(batteryMonitor::hasBattery)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(getView()::setBatteryLevelVisible, (Action1<Throwable>) Timber::d);

    // Only devices with a battery subscribe to the level stream. flatMap keeps each inner level
    // stream running alongside later device emissions.
    findDevice()
        .filter(batteryMonitor::hasBattery)
        .flatMap(device -> batteryMonitor.observeBatteryLevel(device)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext(level -> {
              // Show the level rounded to the nearest ten percent
              int roundedLevel = Math.round(level.intValue() / 10.0F) * 10;
              // For example, 47 gives 4.7, which rounds to 5 and shows as 50, and 44 shows as 40.
              // Math.round takes 45 (4.5) up to 50.
              getView().setBatteryLevel(roundedLevel);
            }))
        .compose(bindToLifecycle())
        .subscribe(ok -> {}, (Action1<Throwable>) Timber::d);
  }

  private void bindDeviceInfo() {
    // All five hardware details are written together for each emitted device.
    findDevice()
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(device -> {
          getView().setFirmwareVersion(device.getFirmwareVersion());
          getView().setManufacturerName(device.getManufacturerName());
          getView().setHardwareRevision(device.getHardwareRevision());
          getView().setSerialNumber(device.getSerialNumber());
          getView().setModelNumber(device.getModelNumber());
        }, (Action1<Throwable>) Timber::d);
  }

  private void bindNameFields() {
    // These three name streams look the device up by deviceId directly rather than through
    // findDevice.
    deviceInfo
        .getTypeNameOrUnknown(deviceId)
        .subscribe(getView()::setDeviceType, (Action1<Throwable>) Timber::d);

    deviceInfo.getFormattedNameById(deviceId)
        .subscribe(getView()::setDeviceNameHint, (Action1<Throwable>) Timber::d);

    deviceInfo
        .getDeviceNameWithFallback(deviceId)
        .subscribe(getView()::setDeviceName, (Action1<Throwable>) Timber::d);
  }

  private void bindKnobLights() {
    // supportsLedKnobLight yields a single answer per device, which becomes the knob-light row
    // visibility.
    findDevice()
        .flatMapSingle(knobLightsController::supportsLedKnobLight)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(getView()::setKnobLightsVisible, (Action1<Throwable>) Timber::d);
  }

  private void bindPropaneLevel() {
    // Visibility is set here for every found device; the level stream below runs only for
    // supported devices.
    findDevice()
            .map(propaneMonitor::isSupportedDevice)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(getView()::setPropaneLevelVisible, (Action1<Throwable>) Timber::d);

    // The level reaches the view in doOnNext on the main thread, so the subscriber itself ignores
    // values.
    findDevice()
            .filter(propaneMonitor::isSupportedDevice)
            .flatMap(
                    device -> propaneMonitor
                            .getPropaneLevel(device)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnNext(getView()::showPropaneLevel)
            )
            .compose(bindToLifecycle())
            .subscribe(
                    level -> { },
                    throwable -> {
                      Timber.e(throwable);
                      // An error ends this stream after FAILURE is shown, which the fragment draws
                      // with the no-connection icon.
                      getView().showPropaneLevel(BatteryLevel.FAILURE);
                    }
            );
  }

  @Override
  public void attachView(DeviceSettingsView view) {
    // Runs first because every bind method below reads getView().
    super.attachView(view);

    // Together these open nine subscriptions: six separate findDevice subscriptions and three
    // name-provider subscriptions.
    bindNameFields();
    bindPropaneLevel();
    bindKnobLights();
    bindBatteryLevel();
    bindDeviceInfo();
  }
}
