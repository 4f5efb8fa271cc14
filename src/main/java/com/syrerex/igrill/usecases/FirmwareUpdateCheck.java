package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.FirmwareImage;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceInfoMapper;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.utils.RxTransformers;

import g.f_2;
import g.j;
import g.o.b_2;

import java.util.Map;

import timber.log.Timber;

/**
 * Yields the MAC address of the first connected device when firmware should be offered. It is
 * created empty, and all fields come from its members injector.
 */
public class FirmwareUpdateCheck extends SingleUseCase<String, Void>
{

  CookSessionDataSource firmwareRepository;

  DeviceRepository2 grillRepository;

  DeviceInfoMapper settingsRepository;

  FirmwareImageLoader imageProvider;

  AccountRepository clock;

  FirmwareUpdateCheck()
  {
  }

  // True once the time until which the user postponed firmware updates has passed.
  private boolean hasPostponeExpired()
  {
    // Equal times count as expired. For example, a stored 1000 ms with the clock at 1000 ms
    // returns true.
    return System.currentTimeMillis() >= this.clock.getFirmwareVersion();
  }

  /**
   * Looks up firmware images for the device's config and controller versions, logs each event, and
   * maps back to the device.
   */
  private f_2<IgrillDevice> observeFirmware(IgrillDevice paramIgrillDevice)
  {
    Timber.a("observeDeviceIfHasFirmwareUpdate() called with: device = [" + paramIgrillDevice + "]");
    return this.imageProvider.loadFirmwareImages(paramIgrillDevice.getConfig(), this.settingsRepository.buildControllerVersions(paramIgrillDevice)).a((b_2<g.e_2<? super FirmwareImage>>) paramEvent -> {
      Timber.a("getFirmwareImageFor event: %s", paramEvent);
    }).i(new DeviceStateMapper(paramIgrillDevice));
  }

  // Emits whether the device has no stored grill setups.
  private j<Boolean> hasNoGrillSetups(IgrillDevice paramIgrillDevice)
  {
    return this.firmwareRepository.getSessionsByDevice(paramIgrillDevice.getMacAddress()).g(Map::values).j().v();
  }

  /**
   * A device goes on to the firmware lookup only after passing both the postpone-time check and
   * the no-grill-setups check.
   */
  @Override
  protected f_2<String> buildSingle(Void paramVoid)
  {
    return this.grillRepository.getFirstConnectedDevice().c(paramIgrillDevice -> {
      Timber.a("device %s", paramIgrillDevice.getMacAddress());
    }).d(paramIgrillDevice -> {
      return hasPostponeExpired();
    }).c(paramIgrillDevice -> {
      Timber.a("user has not postponed");
    }).a(RxTransformers.filterByPredicate(paramIgrillDevice -> hasNoGrillSetups(paramIgrillDevice))).c(paramIgrillDevice -> {
      Timber.a("there are no grill setups");
    }).e(paramIgrillDevice -> {
      return observeFirmware(paramIgrillDevice);
    }).i(IgrillDevice::getMacAddress).c(paramString -> {
      Timber.a("there is new firmware available");
    }).d(1);
  }

  // Deletes the file of the given firmware image and passes the device on.
  static IgrillDevice deleteFirmwareFile(IgrillDevice paramIgrillDevice, FirmwareImage paramFirmwareImage)
  {
    // A failed delete is not reported, and the device is returned either way.
    paramFirmwareImage.getFile().delete();
    return paramIgrillDevice;
  }
}
