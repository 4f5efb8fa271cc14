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

import g.f_2;
import g.o.b_2;

import timber.log.a_2;

/**
 * Loads and edits one device's settings; setDeviceId must be called before attachView.
 */
class DeviceSettingsPresenter extends BasePresenter<DeviceSettingsView> {

  DeviceStatusReader batteryMonitor;

  DeviceSupportChecker propaneMonitor;

  DeviceNameProvider deviceInfo;

  DeviceRepository2 deviceRepository;

  DeviceNameStore deviceNameSaver;

  KnownDeviceCache deviceStore;

  DeviceOperations knobLightsController;

  DeleteGrillSetupUseCase disconnector;

  private String deviceId;

  void setDeviceId(String id) {
    deviceId = id;
  }

  /**
   * Matches connected devices by exact, case-sensitive comparison of getMacAddress() with
   * deviceId; when none matches, the result comes from f_2.w().
   */
  private f_2<IgrillDevice> findDevice() {

    return deviceRepository.getConnectedDevices().e()
        .e(devices -> {
          for (IgrillDevice device : devices) {
            if (device.getMacAddress().equals(deviceId)) {
              return f_2.f(device);
            }
          }
          return f_2.w();
        });
  }

  private void saveDeviceName() {
    String newName = getView2().getDeviceName();

    // Only an empty string counts as blank; a name of spaces is saved as typed.
    if (newName.isEmpty()) {
      newName = null;
    }

    // Copied into an effectively final local because the lambda below cannot capture the
    // reassigned newName.
    String finalNewName = newName;
    deviceRepository.getDeviceById(deviceId)
        .f(device ->
            deviceNameSaver.setCustomName(device, finalNewName))
        .a(ok -> {}, (b_2<Throwable>) a_2::a);
  }

  @Override
  public void detachView2() {
    // Runs before super.detachView2() because it reads the name from getView2().
    saveDeviceName();
    super.detachView2();
  }

  void disconnect() {
    disconnector.execute(deviceId, g.r.f_2.a(
        disconnectValue ->
            getView2().dismiss(),
        error -> {
          // Only IllegalStateException is shown to the user; any other error goes to a_2.a and the
          // screen stays open.
          if (error instanceof IllegalStateException) {
            getView2().showDisconnectError();
          } else {
            a_2.a(error);
          }
        }));
  }

  void toggleKnobLights() {
    deviceRepository
        .getDeviceById(deviceId)
        .f(knobLightsController::resetDevice)
        .a(ok -> { }, (b_2<Throwable>) a_2::a);
  }

  /**
   * Visibility and value each look up the device again through their own findDevice() chain.
   */
  private void bindBatteryLevel() {
    findDevice()
        .i(batteryMonitor::isConnected)
        .a(rx.android.b.a_2.b())
        .a(bindToLifecycle())
        .a(getView2()::setBatteryLevelVisible, (b_2<Throwable>) a_2::a);

    findDevice()
        .d(batteryMonitor::isConnected)
        .e(device -> batteryMonitor.observeRssi(device)
            .a(rx.android.b.a_2.b())
            .c(level -> {
              // Show the level rounded to the nearest ten percent
              int roundedLevel = Math.round(level.intValue() / 10.0F) * 10;
              // Math.round rounds halves up: 45 gives 4.5, then 5, then 50; 44 gives 4.4, then 4,
              // then 40.
              getView2().setBatteryLevel(roundedLevel);
            }))
        .a(bindToLifecycle())
        .a(ok -> {}, (b_2<Throwable>) a_2::a);
  }

  private void bindDeviceInfo() {
    findDevice()
        .a(rx.android.b.a_2.b())
        .a(bindToLifecycle())
        .d(device -> {
          getView2().setFirmwareVersion(device.getFirmwareVersion());
          getView2().setManufacturerName(device.getManufacturerName());
          getView2().setHardwareRevision(device.getHardwareRevision());
          getView2().setSerialNumber(device.getSerialNumber());
          getView2().setModelNumber(device.getModelNumber());
        });
  }

  private void bindNameFields() {
    deviceInfo
        .getTypeNameOrUnknown(deviceId)
        .a(getView2()::setDeviceType, (b_2<Throwable>) a_2::a);

    // Set as a hint, so the formatted name shows whenever the name field is empty.
    deviceInfo.getFormattedNameById(deviceId)
        .a(getView2()::setDeviceNameHint, (b_2<Throwable>) a_2::a);

    deviceInfo
        .getDeviceNameWithFallback(deviceId)
        .a(getView2()::setDeviceName, (b_2<Throwable>) a_2::a);
  }

  private void bindKnobLights() {
    findDevice()
        .h(knobLightsController::isDeviceReady)
        .a(rx.android.b.a_2.b())
        .a(bindToLifecycle())
        .d(getView2()::setKnobLightsVisible);
  }

  private void bindPropaneLevel() {
    findDevice()
            .i(propaneMonitor::isSupportedDevice)
            .a(rx.android.b.a_2.b())
            .a(bindToLifecycle())
            .a(getView2()::setPropaneLevelVisible, (b_2<Throwable>) a_2::a);

    findDevice()
            .d(propaneMonitor::isSupportedDevice)
            .e(
                    device -> propaneMonitor
                            .getStatus(device)
                            .a(rx.android.b.a_2.b())
                            .c(getView2()::showPropaneLevel)
            )
            .a(bindToLifecycle())
            .a(
                    level -> { },
                    throwable -> {
                      // Any failure in this chain is logged and the view falls back to the FAILURE
                      // icon and text.
                      a_2.b(throwable);
                      getView2().showPropaneLevel(BatteryLevel.FAILURE);
                    }
            );
  }

  @Override
  public void attachView(DeviceSettingsView view) {
    // Runs first because every bind method below reads getView2().
    super.attachView(view);

    bindNameFields();
    bindPropaneLevel();
    bindKnobLights();
    bindBatteryLevel();
    bindDeviceInfo();
  }
}
